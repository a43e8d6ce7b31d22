/*
 * Servlet that inherits DefaultServlet and overrides its page and HTML output methods. Each
 * override hands all of its arguments to the matching app-level method in AppOutUtil.
 */
package top.coos.app.servlet;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import top.coos.servlet.DefaultServlet;

public class AppDefaultServlet extends DefaultServlet {

    private static final long serialVersionUID = 1L;

    @Override
    public void outPage(HttpServletRequest request, HttpServletResponse response, String page, Set<String> css, Set<String> jss) {
        // The CSS and JS sets go to AppOutUtil unchanged.
        AppOutUtil.outAppPage(request, response, page, css, jss);
    }

    @Override
    public void outPage(HttpServletRequest request, HttpServletResponse response, String page) {
        AppOutUtil.outAppPage(request, response, page);
    }

    @Override
    public void outHTML(HttpServletRequest request, HttpServletResponse response, StringBuffer buffer) {
        // The buffer goes to AppOutUtil unchanged.
        AppOutUtil.outAppHTML(request, response, buffer);
    }
}
