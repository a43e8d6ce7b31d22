/*
 * Holds an empty buildSql hook and a main method that exercises SqlBuilder. The main method
 * assembles a select of two columns from a table left-joined to a second table on userid, filtered
 * on username. It then prints the generated SQL and its parameters.
 */
package top.coos.app.handler;

import top.coos.app.bean.sql.From;
import top.coos.app.bean.sql.LeftJoin;
import top.coos.app.bean.sql.Select;
import top.coos.app.bean.sql.SelectColumn;
import top.coos.app.bean.sql.SqlBuilder;
import top.coos.app.bean.sql.Where;
import top.coos.db.sql.SqlAndParam;

public class SqlHandler {
	public static void buildSql() {

	}

	public static void main(String[] args) throws Exception {
		SqlBuilder builder = new SqlBuilder(null);
		Select select = new Select();
		select.addColumn(new SelectColumn("T1", "username", "username"));
		select.addColumn(new SelectColumn("T2", "sex", "sex"));
		select.addFrom(new From("USER_INFO", "T1"));
		select.addLeftJoin(new LeftJoin("USER_INFO_EXPAND", "T2", "T1.userid = T2.userid"));
		select.addWhere(new Where("T1", "username"));
		SqlAndParam sqlAndParam = builder.selectSql(select);
		System.out.println(sqlAndParam.getSql());
		System.out.println(sqlAndParam.getParam());
	}
}
