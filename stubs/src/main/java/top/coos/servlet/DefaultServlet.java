/*
 * Stand-in for the framework's top.coos.servlet.DefaultServlet: writes the webapp file at the
 * request's path inside an HTML document.
 */
package top.coos.servlet;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Collections;
import java.util.Scanner;
import java.util.Set;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import top.coos.util.RequestUtil;

public class DefaultServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) {
		outPage(request, response, RequestUtil.getServletpath(request));
	}

	public void outPage(HttpServletRequest request, HttpServletResponse response, String page) {
		outPage(request, response, page, Collections.<String> emptySet(), Collections.<String> emptySet());
	}

	public void outPage(HttpServletRequest request, HttpServletResponse response, String page, Set<String> css, Set<String> jss) {
		try (InputStream in = request.getServletContext().getResourceAsStream(page)) {
			if (in == null) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			outHTML(request, response, document(request, scanner.hasNext() ? scanner.next() : "", css, jss));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void outHTML(HttpServletRequest request, HttpServletResponse response, StringBuffer buffer) {
		writeHTML(response, buffer);
	}

	/**
	 * The buffer as text/html in UTF-8.
	 */
	public static void writeHTML(HttpServletResponse response, StringBuffer buffer) {
		response.setContentType("text/html;charset=UTF-8");
		try {
			response.getWriter().write(buffer.toString());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * An HTML document of the body, with a link per css and a script per js under the context path.
	 */
	public static StringBuffer document(HttpServletRequest request, String body, Set<String> css, Set<String> jss) {
		StringBuffer html = new StringBuffer("<!DOCTYPE html><html><head><meta charset=\"UTF-8\">");
		for (String href : css) {
			html.append("<link rel=\"stylesheet\" href=\"").append(request.getContextPath()).append(href).append("\">");
		}
		for (String src : jss) {
			html.append("<script src=\"").append(request.getContextPath()).append(src).append("\"></script>");
		}
		return html.append("</head><body>").append(body).append("</body></html>");
	}
}
