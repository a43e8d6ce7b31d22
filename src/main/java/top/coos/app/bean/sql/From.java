/*
 * Writes one table of a FROM clause as table then alias; in a list, the first gets FROM and each
 * later one a comma, giving FROM a T1, b T2.
 */
package top.coos.app.bean.sql;

import java.util.Map;

public class From extends Abstract {

	private final String table;

	private final String alias;

	public From(String table, String alias) {
		this.table = table;
		this.alias = alias;
	}

	@Override
	protected String first() {
		return "FROM";
	}

	@Override
	protected String splice() {
		return ",";
	}

	@Override
	public void appendSql(StringBuffer sql, Map<String, Object> sqlParam,
			SqlBuilderParam builderParam) {
		sql.append(" ").append(table).append(" ").append(alias);
	}

}
