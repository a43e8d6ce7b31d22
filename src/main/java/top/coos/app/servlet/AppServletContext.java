/*
 * Holds in a static field the ServletContext passed to initialize, so code without a request can
 * reach it; the field is null until then.
 */
package top.coos.app.servlet;

import javax.servlet.ServletContext;

/**
 * Keeps the ServletContext of the web app.
 */
public class AppServletContext {

	private static ServletContext servletContext;

	public static void initialize(ServletContext servletContext) {
		AppServletContext.servletContext = servletContext;
	}

	public static ServletContext getServletContext() {
		return servletContext;
	}

}
