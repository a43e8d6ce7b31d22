/*
 * Registered through @WebListener, this listener passes the servlet context to AppServletContext
 * whenever any context attribute is added; attribute removals and replacements do nothing.
 */
package top.coos.app.listener;

import javax.servlet.ServletContextAttributeEvent;
import javax.servlet.ServletContextAttributeListener;
import javax.servlet.annotation.WebListener;

import top.coos.app.servlet.AppServletContext;

@WebListener
public class AppContextListener implements ServletContextAttributeListener {

	@Override
	public void attributeAdded(ServletContextAttributeEvent scae) {
		// This runs on every attribute addition, so initialize can be called many times for one
		// context.
		AppServletContext.initialize(scae.getServletContext());
	}

	@Override
	public void attributeRemoved(ServletContextAttributeEvent servletContextAttributeEvent) {

	}

	@Override
	public void attributeReplaced(ServletContextAttributeEvent servletContextAttributeEvent) {

	}

}
