/*
 * Stand-in for the framework's top.coos.util.RequestUtil.
 */
package top.coos.util;

import javax.servlet.http.HttpServletRequest;

public class RequestUtil {

	/**
	 * The servlet path plus the path info.
	 */
	public static String getServletpath(HttpServletRequest request) {
		String pathInfo = request.getPathInfo();
		return request.getServletPath() + (pathInfo == null ? "" : pathInfo);
	}
}
