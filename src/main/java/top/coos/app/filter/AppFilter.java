/*
 * Servlet filter on every URL that passes requests into the application unless the path is exempt
 * or the session is in dev mode. init registers AppControlServlet under a generated name, resolves
 * the Application and stores it, possibly null, in the servlet context through ApplicationFactory.
 * doFilter then looks up the application and session from the request and calls triggerFilter with
 * this filter, the request, the response and the chain. The application given to the constructor
 * is read only in init; doFilter fetches its own per request.
 */
package top.coos.app.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRegistration;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;

import top.coos.Configuration;
import top.coos.ConfigurationFactory;
import top.coos.app.Application;
import top.coos.app.factory.ApplicationFactory;
import top.coos.app.servlet.AppControlServlet;
import top.coos.app.session.AppSession;
import top.coos.app.session.AppSessionHandler;
import top.coos.factory.LogFactory;
import top.coos.util.IdGenerateUtil;
import top.coos.util.RequestUtil;
import top.coos.util.StringUtil;

@WebFilter(urlPatterns = "/*")
public class AppFilter implements Filter {
    Logger log = LogFactory.get();
    private final Application application;

    public AppFilter() {
        this(null);
    }
    public AppFilter(Application application) {
        this.application = application;
    }

    @Override
    public void destroy() {
    }

    /**
     * 例外情况，这些路径直接放行
     */
    public boolean except(ServletRequest req, ServletResponse resp) {
        // Plain prefix tests: "/coos/data" has no trailing slash, so "/coos/database" is also let
        // through, while "/resources" without a slash is not.
        String servletpath = RequestUtil.getServletpath((HttpServletRequest) req);
        if (
                servletpath.startsWith("/resources/")
                        || servletpath.startsWith("/error/")
                        || servletpath.startsWith("/coos/data")
                        || servletpath.startsWith("/coos/app")
                        || servletpath.startsWith("/coos/error")
                        || servletpath.startsWith("/coos/file")
        ) {
            return true;
        }
        return false;
    }

    @Override
    public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
        try {
            // Exempt paths skip the application and the session lookup entirely.
            if (except(req, resp)) {
                chain.doFilter(req, resp);
            } else {
                // getSession() creates a session when none exists, so even the dev-mode check
                // gives every non-exempt request a session.
                if(!ApplicationFactory.isDev( ((HttpServletRequest)req).getSession())){
                    Application application = ApplicationFactory.get((HttpServletRequest) req);
                    AppSession appSession = AppSessionHandler.get((HttpServletRequest) req);
                    if (appSession.isLogin()) {
                    }

                    // The chain is not called here; continuing it is left to triggerFilter.
                    application.triggerFilter(this,req, resp, chain);
                }else {
                    // In dev mode the request goes straight down the chain, with no application
                    // lookup.
                    chain.doFilter(req, resp);
                }


            }
        } catch (Exception e) {
            // Any failure, including one thrown further down the chain, is wrapped in a
            // ServletException.
            throw new ServletException(e);
        }
    }

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        try {
            ServletContext servletContext = filterConfig.getServletContext();

            // A generated name gives the servlet a distinct registration name each time init runs.
            String name = IdGenerateUtil.generate();
            // The servlet API's addServlet returns null if that name is already registered, and
            // that null would be passed on as the registration.
            ServletRegistration.Dynamic dynamic = servletContext.addServlet(name, AppControlServlet.class);

            Application application = this.application;
            // Without an injected application, one is created only when a configuration exists and
            // has a non-empty appid; otherwise it stays null.
            if(application==null){
                Configuration configuration = ConfigurationFactory.get();
                if(configuration!=null){
                    if(!StringUtil.isEmpty(configuration.getAppid())){
                        application = ApplicationFactory.get(servletContext);
                    }
                }
            }
            if (application != null) {
                application.setServletRegistration(dynamic);
            }
            // Stored even when null, so later lookups through the servlet context may find no
            // application.
            ApplicationFactory.set(servletContext, application);
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

}
