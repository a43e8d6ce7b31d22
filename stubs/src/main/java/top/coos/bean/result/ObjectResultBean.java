/*
 * Stand-in for the framework's top.coos.bean.result.ObjectResultBean.
 */
package top.coos.bean.result;

public class ObjectResultBean extends ResultBean<Object> {
}
