/*
 * Starts an embedded Tomcat on a free port and sends real HTTP requests to it. It checks that
 * startup stores the ServletContext and the demo Application, that a service path returns rows as
 * JSON, that a refused filter event blocks the chain except under /resources/ and for dev
 * sessions, and that pages render. The static devSessions flag and TestListeners state are read on
 * container threads and reset before each test.
 */
package top.coos.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.descriptor.web.FilterDef;
import org.apache.tomcat.util.descriptor.web.FilterMap;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import top.coos.app.event.AppEvent;
import top.coos.app.factory.ApplicationFactory;
import top.coos.app.filter.AppFilter;
import top.coos.app.listener.AppContextListener;
import top.coos.app.servlet.AppDefaultServlet;
import top.coos.app.servlet.AppServletContext;

/**
 * The web app in embedded Tomcat 9: AppContextListener and AppFilter as the container starts
 * them, AppDefaultServlet mapped at "/", and a servlet answering "ok" under /resources/ and /other/.
 */
public class WebTest {

	private static Tomcat tomcat;

	private static Context context;

	private static volatile boolean devSessions;

	@BeforeClass
	public static void start() throws Exception {
		tomcat = new Tomcat();
		tomcat.setBaseDir("target/tomcat");
		// Port 0 lets the system choose a free port; get reads the actual one back from the
		// connector.
		tomcat.setPort(0);
		context = tomcat.addContext("", null);
		context.addApplicationListener(AppContextListener.class.getName());
		context.addApplicationListener(DevSessions.class.getName());
		FilterDef filterDef = new FilterDef();
		filterDef.setFilterName("app");
		filterDef.setFilterClass(AppFilter.class.getName());
		context.addFilterDef(filterDef);
		FilterMap filterMap = new FilterMap();
		filterMap.setFilterName("app");
		// The filter covers every path, including those of the "ok" servlet, which is how the
		// refused-filter test observes it.
		filterMap.addURLPattern("/*");
		context.addFilterMap(filterMap);
		Tomcat.addServlet(context, "page", new AppDefaultServlet());
		context.addServletMappingDecoded("/", "page");
		Tomcat.addServlet(context, "ok", new HttpServlet() {
			private static final long serialVersionUID = 1L;

			@Override
			protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
				resp.getWriter().write("ok");
			}
		});
		context.addServletMappingDecoded("/resources/*", "ok");
		context.addServletMappingDecoded("/other/*", "ok");
		// getConnector creates the default connector; Tomcat 9 starts without one otherwise,
		// leaving nothing to listen on the port.
		tomcat.getConnector();
		tomcat.start();
	}

	/**
	 * Marks each new session as a dev session while devSessions is set.
	 */
	public static class DevSessions implements HttpSessionListener {
		@Override
		public void sessionCreated(HttpSessionEvent se) {
			// The flag's value at session creation is stored, so turning devSessions on later
			// affects only sessions created after that.
			se.getSession().setAttribute(ApplicationFactory.DEV_KEY, devSessions);
		}

		@Override
		public void sessionDestroyed(HttpSessionEvent se) {
		}
	}

	@AfterClass
	public static void stop() throws Exception {
		tomcat.stop();
		tomcat.destroy();
	}

	@Before
	public void reset() {
		TestListeners.reset();
		devSessions = false;
	}

	@Test
	public void startKeepsTheContextAndTheApplicationOfTheConfiguration() throws Exception {
		ServletContext servletContext = context.getServletContext();
		assertSame(servletContext, AppServletContext.getServletContext());
		Application application = ApplicationFactory.get(servletContext);
		assertEquals("demo", application.getAppId());
		// Repeated lookups return the same instance. Storing the application again fires
		// CACHE_APPLICATION_BEFORE and CACHE_APPLICATION_AFTER, and no other listened-for event.
		assertSame(application, ApplicationFactory.get(servletContext));
		ApplicationFactory.set(servletContext, application);
		assertEquals(Arrays.asList("CACHE_APPLICATION_BEFORE", "CACHE_APPLICATION_AFTER"), TestListeners.EVENTS);
	}

	@Test
	public void serviceAnswersRowsAsJson() throws Exception {
		// %25 decodes to '%', so username "b%" reaches the service as a like pattern that matches
		// only bob.
		assertEquals("200 [{\"userid\":\"2\",\"username\":\"bob\",\"sex\":\"1\"}]", get("/demo/users?username=b%25"));
		// An unknown service name is answered with status 500.
		assertTrue(get("/demo/nosuch").startsWith("500 "));
	}

	@Test
	public void refusedFilterStopsTheChainButNotExceptedPathsOrDevSessions() throws Exception {
		assertEquals("200 ok", get("/other/x"));
		TestListeners.refused = AppEvent.TRIGGER_FILTER_BEFORE;
		// A refused TRIGGER_FILTER_BEFORE stops the chain, so the ok servlet never writes and the
		// body stays empty while the status is still 200.
		assertEquals("200 ", get("/other/x"));
		// Paths under /resources/ still reach the servlet despite the refusal.
		assertEquals("200 ok", get("/resources/x"));
		devSessions = true;
		// With devSessions set, the new session is a dev session and the refusal no longer blocks
		// it.
		assertEquals("200 ok", get("/other/x"));
	}

	@Test
	public void appPageIsWrittenAndAMissingOneIs404() throws Exception {
		String page = get("/index");
		// The demo "index" page content is written inside a full HTML document.
		assertTrue(page, page.startsWith("200 <!DOCTYPE html>") && page.contains("<body><h1>Demo</h1>"));
		assertTrue(get("/missing").startsWith("404 "));
	}

	/**
	 * Each call opens a new connection without cookies, so any session the app creates is new per
	 * request. Statuses of 400 and above are read from getErrorStream because getInputStream
	 * throws for them; the result is the status, a space, then the body.
	 */
	private static String get(String path) throws IOException {
		URL url = new URL("http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + path);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		int status = connection.getResponseCode();
		try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			return status + " " + (scanner.hasNext() ? scanner.next() : "");
		}
	}
}
