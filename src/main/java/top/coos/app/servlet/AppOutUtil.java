/*
 * Renders an app page: it looks the page up in the request's Application, wraps its content with
 * DefaultServlet.document and the given css and js sets, and hands the buffer to
 * DefaultServlet.writeHTML.
 */
package top.coos.app.servlet;

import java.util.Collections;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import top.coos.app.entity.page.PageEntity;
import top.coos.app.factory.ApplicationFactory;
import top.coos.servlet.DefaultServlet;

/**
 * Writes the pages of the app.
 */
public class AppOutUtil {

	/**
	 * The content of the app's page inside an HTML document; 404 when the app has no such page.
	 */
	public static void outAppPage(HttpServletRequest request, HttpServletResponse response, String page, Set<String> css,
			Set<String> jss) {
		try {
			// Only one leading slash is stripped, so a servlet path such as "/index" matches the
			// page id "index".
			PageEntity pageEntity = ApplicationFactory.get(request).getPage(page.startsWith("/") ? page.substring(1) : page);
			if (pageEntity == null) {
				// A missing page ends here with 404 and no HTML is written.
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
			outAppHTML(request, response, DefaultServlet.document(request, pageEntity.getContent(), css, jss));
		} catch (Exception e) {
			// Checked exceptions, including an IOException from sendError, are rethrown unchecked,
			// so callers need not declare them.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Same as above with empty css and js sets.
	 */
	public static void outAppPage(HttpServletRequest request, HttpServletResponse response, String page) {
		outAppPage(request, response, page, Collections.<String> emptySet(), Collections.<String> emptySet());
	}

	public static void outAppHTML(HttpServletRequest request, HttpServletResponse response, StringBuffer buffer) {
		DefaultServlet.writeHTML(response, buffer);
	}

}
