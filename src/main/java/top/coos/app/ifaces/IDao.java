/*
 * Data-access contract: it is initialised with a DSFactory and then hands out connections and runs
 * SQL with parameter maps. It covers list and single-row queries, single and batch updates, and
 * deletion by primary key. It also offers count and page queries, addressed by a database string.
 */
package top.coos.app.ifaces;

import java.io.Serializable;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import top.coos.db.ds.DSFactory;

public interface IDao {
	void init(DSFactory dsFactory);

	DSFactory getFactory();

	Connection getConnection() throws Exception;

	List<Map<String, Object>> queryList(String sql, Map<String, Object> param)
			throws Exception;

	Map<String, Object> queryOne(String sql, Map<String, Object> param)
			throws Exception;

	int delete(String database, String tablename, Serializable pkvalue)
			throws Exception;

	int executeSql(String sql, Map<String, Object> param) throws Exception;
	
	int executeSql(List<String> sql, List<Map<String, Object>> param)  throws Exception;

	int queryCount(String database, Map<String, Object> param) throws Exception;

	List<Map<String, Object>> queryPage(String database,
			Map<String, Object> param, int start, int count) throws Exception;

}
