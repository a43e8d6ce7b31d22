/*
 * Writes one left join of a table and alias with its ON condition. Every join in a list, first or
 * later, is led by LEFT JOIN, giving LEFT JOIN b T2 ON T1.x = T2.y LEFT JOIN c T3 ON T1.z = T3.w.
 */
package top.coos.app.bean.sql;

import java.util.Map;

public class LeftJoin extends Abstract {

	private final String table;

	private final String alias;

	/**
	 * Given SQL, written as it is.
	 */
	private final String on;

	public LeftJoin(String table, String alias, String on) {
		this.table = table;
		this.alias = alias;
		this.on = on;
	}

	@Override
	protected String first() {
		return "LEFT JOIN";
	}

	@Override
	protected String splice() {
		return "LEFT JOIN";
	}

	@Override
	public void appendSql(StringBuffer sql, Map<String, Object> sqlParam,
			SqlBuilderParam builderParam) {
		sql.append(" ").append(table).append(" ").append(alias).append(" ON ").append(on);
	}

}
