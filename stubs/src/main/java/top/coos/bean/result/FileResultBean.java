/*
 * Stand-in for the framework's top.coos.bean.result.FileResultBean.
 */
package top.coos.bean.result;

public class FileResultBean extends ResultBean<Object> {
}
