/*
 * Stand-in for the framework's top.coos.bean.result.StringResultBean.
 */
package top.coos.bean.result;

public class StringResultBean extends ResultBean<String> {
}
