/*
 * Stand-in for the framework's top.coos.Configuration: only the settings this module reads.
 */
package top.coos;

public class Configuration {

	private final String appid;

	public Configuration(String appid) {
		this.appid = appid;
	}

	public String getAppid() {
		return appid;
	}
}
