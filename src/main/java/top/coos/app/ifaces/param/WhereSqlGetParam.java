/*
 * Empty parameter holder passed to IWhereSqlGet.get, carrying no data.
 */
package top.coos.app.ifaces.param;

public class WhereSqlGetParam {

}
