/*
 * Holds a SqlAndParam together with a Database in final fields set once by the constructor, so the
 * pair cannot be reassigned after creation.
 */
package top.coos.app.bean;

import top.coos.bean.Database;
import top.coos.db.sql.SqlAndParam;

public class DatabaseResolveResult {
	
	private final SqlAndParam sqlAndParam;
	
	private final Database database;

	public DatabaseResolveResult(SqlAndParam sqlAndParam,Database database) {
		this.sqlAndParam = sqlAndParam;
		this.database = database;
	}

	public SqlAndParam getSqlAndParam() {
		return sqlAndParam;
	}

	public Database getDatabase() {
		return database;
	}

}
