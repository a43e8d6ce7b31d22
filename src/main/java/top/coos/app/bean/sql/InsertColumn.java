/*
 * A SqlField whose opening token is "(" and whose separator is ","; its appendSql writes nothing
 * to the SQL or its parameters.
 */
package top.coos.app.bean.sql;

import java.util.Map;

public class InsertColumn extends SqlField {

	@Override
	protected String first() {
		return "(";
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
