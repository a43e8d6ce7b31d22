/*
 * Stand-in for the framework's top.coos.util.StringUtil.
 */
package top.coos.util;

public class StringUtil {

	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
