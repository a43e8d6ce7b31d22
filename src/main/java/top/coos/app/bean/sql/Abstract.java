package top.coos.app.bean.sql;

import java.util.List;
import java.util.Map;

/**
 * Base of the parts of a SQL statement. In a list of parts, the first is written after its
 * first() token and each later one after its splice() token; a null token is written as nothing.
 */
public abstract class Abstract {

	protected abstract String first();

	protected abstract String splice();

	public abstract void appendSql(StringBuffer sql, Map<String, Object> sqlParam,
			SqlBuilderParam builderParam) throws Exception;

	protected static void appendList(List<? extends Abstract> parts, StringBuffer sql,
			Map<String, Object> sqlParam, SqlBuilderParam builderParam) throws Exception {
		for (int i = 0; i < parts.size(); i++) {
			Abstract part = parts.get(i);
			String token = i == 0 ? part.first() : part.splice();
			if (token != null) {
				// no space before a comma
				sql.append(sql.length() == 0 || ",".equals(token) ? "" : " ").append(token);
			}
			part.appendSql(sql, sqlParam, builderParam);
		}
	}

}
