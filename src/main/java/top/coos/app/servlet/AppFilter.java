package top.coos.app.servlet;

/**
 * filter handler
 */
public interface AppFilter {

}
