/*
 * Empty marker interface for app servlets, with no methods.
 */
package top.coos.app.servlet;

public interface AppServlet {

}
