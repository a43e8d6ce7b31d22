/*
 * Stand-in for the framework's top.coos.bean.result.JSONResultBean.
 */
package top.coos.bean.result;

public class JSONResultBean extends ResultBean<Object> {
}
