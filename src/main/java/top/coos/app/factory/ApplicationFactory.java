package top.coos.app.factory;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import top.coos.ConfigurationFactory;
import top.coos.app.Application;
import top.coos.app.DefaultApplication;
import top.coos.app.event.AppEvent;

/**
 * Builds the Application and keeps it in the ServletContext.
 */
public class ApplicationFactory {

	public static final String APPLICATION_KEY = Application.class.getName();

	/**
	 * Session attribute that marks a dev session.
	 */
	public static final String DEV_KEY = "top.coos.app.dev";

	/**
	 * The Application kept in the context, else a new one of the configuration.
	 */
	public static Application get(ServletContext servletContext) throws Exception {
		Application application = (Application) servletContext.getAttribute(APPLICATION_KEY);
		if (application == null) {
			application = new DefaultApplication();
			application.init(ConfigurationFactory.get());
		}
		return application;
	}

	public static Application get(HttpServletRequest request) throws Exception {
		return get(request.getServletContext());
	}

	/**
	 * Keeps the application in the context; null keeps none.
	 */
	public static void set(ServletContext servletContext, Application application) {
		if (application == null) {
			servletContext.removeAttribute(APPLICATION_KEY);
			return;
		}
		application.triggerEvent(AppEvent.CACHE_APPLICATION_BEFORE, servletContext);
		servletContext.setAttribute(APPLICATION_KEY, application);
		application.triggerEvent(AppEvent.CACHE_APPLICATION_AFTER, servletContext);
	}

	public static boolean isDev(HttpSession session) {
		return Boolean.TRUE.equals(session.getAttribute(DEV_KEY));
	}

}
