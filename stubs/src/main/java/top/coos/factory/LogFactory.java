/*
 * Stand-in for the framework's top.coos.factory.LogFactory.
 */
package top.coos.factory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogFactory {

	/**
	 * The logger of the calling class.
	 */
	public static Logger get() {
		return LoggerFactory.getLogger(new Throwable().getStackTrace()[1].getClassName());
	}
}
