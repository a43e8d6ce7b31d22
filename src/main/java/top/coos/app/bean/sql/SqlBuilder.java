/*
 * Each selectSql call gives a Select a fresh buffer and parameter map to append into, along with
 * the shared builder parameters, then wraps both as a SqlAndParam.
 */
package top.coos.app.bean.sql;

import java.util.HashMap;
import java.util.Map;

import top.coos.db.sql.SqlAndParam;

public class SqlBuilder {
	
	private final SqlBuilderParam builderParam;
	
	public SqlBuilder(SqlBuilderParam builderParam) {
		this.builderParam = builderParam;
	}
	
	public SqlAndParam selectSql(Select select) throws Exception {
		StringBuffer sql = new StringBuffer();
		Map<String,Object> sqlParam = new HashMap<String,Object>();
		select.appendSql(sql, sqlParam, builderParam);
		return new SqlAndParam(sql.toString(), sqlParam);
	}

}
