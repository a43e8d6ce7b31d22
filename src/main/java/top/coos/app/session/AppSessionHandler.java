package top.coos.app.session;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import top.coos.app.Application;
import top.coos.app.event.AppEvent;
import top.coos.app.factory.ApplicationFactory;

/**
 * Keeps the AppSession of each HTTP session.
 */
public class AppSessionHandler {

	public static final String SESSION_KEY = AppSession.class.getName();

	/**
	 * The AppSession kept in the request's HTTP session; a new one on first use.
	 */
	public static AppSession get(HttpServletRequest request) throws Exception {
		HttpSession httpSession = request.getSession();
		AppSession session = (AppSession) httpSession.getAttribute(SESSION_KEY);
		if (session == null) {
			Application application = ApplicationFactory.get(request);
			session = new AppSession();
			application.triggerEvent(AppEvent.CACHE_APP_SESSION_BEFORE, session);
			httpSession.setAttribute(SESSION_KEY, session);
			application.triggerEvent(AppEvent.CACHE_APP_SESSION_AFTER, session);
			application.triggerNewSession(session);
		}
		return session;
	}

}
