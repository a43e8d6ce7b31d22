package top.coos.app.session;

/**
 * The app's state of one HTTP session.
 */
public class AppSession {

	private boolean login;

	public boolean isLogin() {
		return login;
	}

	public void setLogin(boolean login) {
		this.login = login;
	}

}
