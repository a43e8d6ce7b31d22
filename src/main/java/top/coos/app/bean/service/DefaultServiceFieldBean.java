/*
 * Subclass of ServiceFieldBean that adds no members of its own.
 */
package top.coos.app.bean.service;

public class DefaultServiceFieldBean extends ServiceFieldBean {
}
