/*
 * Stand-in for the framework's top.coos.ConfigurationFactory: reads app.properties from the class
 * path once; null when there is none.
 */
package top.coos;

import java.io.InputStream;
import java.util.Properties;

public class ConfigurationFactory {

	private static Configuration configuration;

	private static boolean loaded;

	public static synchronized Configuration get() throws Exception {
		if (!loaded) {
			try (InputStream in = ConfigurationFactory.class.getClassLoader().getResourceAsStream("app.properties")) {
				if (in != null) {
					Properties properties = new Properties();
					properties.load(in);
					configuration = new Configuration(properties.getProperty("appid"));
				}
			}
			loaded = true;
		}
		return configuration;
	}
}
