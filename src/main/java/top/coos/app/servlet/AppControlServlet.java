/*
 * Hands each HTTP request to the application that ApplicationFactory resolves from that request,
 * and turns failures into exceptions the servlet container accepts.
 */
package top.coos.app.servlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import top.coos.app.factory.ApplicationFactory;

/**
 * <h3>Function: Control的servlet</h3> <br>
 * 功能：Control的servlet<br>
 * AppFilter registers it under /&lt;appid&gt;/*; each request goes to the Application's triggerControl.
 */
public class AppControlServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Overriding service instead of doGet or doPost sends every HTTP method down this one path.
	 */
	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		try {
			ApplicationFactory.get(request).triggerControl(this, request, response);
		} catch (IOException e) {
			// IOException is rethrown unchanged because service already declares it, so it keeps
			// its type instead of being wrapped.
			throw e;
		} catch (Exception e) {
			// Any other exception, checked or runtime, is wrapped so the method stays within its
			// declared ServletException and IOException.
			throw new ServletException(e);
		}
	}

}
