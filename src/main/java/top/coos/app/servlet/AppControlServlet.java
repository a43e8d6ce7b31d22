package top.coos.app.servlet;

/**
 * <h3>Function: Control的servlet</h3> <br>
 * 功能：Control的servlet<br>
 */
public interface AppControlServlet {

}
