/*
 * Writes one selected column as table.column alias. The first in a list gets SELECT and each later
 * one a comma, giving SELECT T1.name userName, T1.age age.
 */
package top.coos.app.bean.sql;

import java.util.Map;

public class SelectColumn extends Abstract {

	private final String table;

	private final String column;

	private final String alias;

	public SelectColumn(String table, String column, String alias) {
		this.table = table;
		this.column = column;
		this.alias = alias;
	}

	@Override
	protected String first() {
		return "SELECT";
	}

	@Override
	protected String splice() {
		return ",";
	}

	@Override
	public void appendSql(StringBuffer sql, Map<String, Object> sqlParam,
			SqlBuilderParam builderParam) {
		sql.append(" ").append(table).append(".").append(column).append(" ").append(alias);
	}

}
