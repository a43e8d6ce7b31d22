/*
 * A SqlField that opens with SET and is separated by commas; its appendSql adds nothing to the SQL
 * or its parameters.
 */
package top.coos.app.bean.sql;

import java.util.Map;

public class UpdateColumn extends SqlField {

	@Override
	protected String first() {
		return "SET";
	}

	@Override
	protected String splice() {
		return ",";
	}

	@Override
	public void appendSql(StringBuffer sql, Map<String, Object> sqlParam,
			SqlBuilderParam builderParam) {
	}
	
}
