/*
 * Stand-in for the framework's top.coos.db.sql.SqlAndParam: a SQL text with its named parameters.
 */
package top.coos.db.sql;

import java.util.Map;

public class SqlAndParam {

	private final String sql;

	private final Map<String, Object> param;

	public SqlAndParam(String sql, Map<String, Object> param) {
		this.sql = sql;
		this.param = param;
	}

	public String getSql() {
		return sql;
	}

	public Map<String, Object> getParam() {
		return param;
	}
}
