/*
 * Stand-in for the framework's top.coos.util.IdGenerateUtil.
 */
package top.coos.util;

import java.util.UUID;

public class IdGenerateUtil {

	/**
	 * A UUID without dashes.
	 */
	public static String generate() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
