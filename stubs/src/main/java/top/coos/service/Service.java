/*
 * Stand-in for the framework's top.coos.service.Service: runs queries over JDBC on one Database,
 * binding the SQL's :name parameters in order.
 */
package top.coos.service;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.coos.bean.Database;
import top.coos.bean.result.PageResultBean;

public class Service {

	private static final Pattern PARAM = Pattern.compile(":(\\w+)");

	private final Database database;

	public Service(Database database) {
		this.database = database;
	}

	/**
	 * The rows, column label -> value.
	 */
	public List<Map<String, Object>> queryList(String sql, Map<String, Object> param) throws Exception {
		List<Object> values = new ArrayList<Object>();
		StringBuffer jdbcSql = new StringBuffer();
		Matcher matcher = PARAM.matcher(sql);
		while (matcher.find()) {
			values.add(param.get(matcher.group(1)));
			matcher.appendReplacement(jdbcSql, "?");
		}
		matcher.appendTail(jdbcSql);
		Class.forName(database.getDriver());
		try (Connection connection = DriverManager.getConnection(database.getUrl(), database.getUsername(), database.getPassword());
				PreparedStatement statement = connection.prepareStatement(jdbcSql.toString())) {
			for (int i = 0; i < values.size(); i++) {
				statement.setObject(i + 1, values.get(i));
			}
			List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
			try (ResultSet resultSet = statement.executeQuery()) {
				ResultSetMetaData meta = resultSet.getMetaData();
				while (resultSet.next()) {
					Map<String, Object> row = new LinkedHashMap<String, Object>();
					for (int i = 1; i <= meta.getColumnCount(); i++) {
						row.put(meta.getColumnLabel(i), resultSet.getObject(i));
					}
					rows.add(row);
				}
			}
			return rows;
		}
	}

	/**
	 * Page pageno (from 1) of pagesize rows, with the total count of rows.
	 */
	public PageResultBean<Map<String, Object>> queryPage(String sql, Map<String, Object> param, int pageno, int pagesize)
			throws Exception {
		PageResultBean<Map<String, Object>> page = new PageResultBean<Map<String, Object>>();
		Map<String, Object> count = queryList("SELECT COUNT(1) FROM (" + sql + ") T", param).get(0);
		page.setTotalcount(((Number) count.values().iterator().next()).longValue());
		Map<String, Object> pageParam = new HashMap<String, Object>(param);
		pageParam.put("page_limit", pagesize);
		pageParam.put("page_offset", (pageno - 1) * pagesize);
		page.setValue(queryList(sql + " LIMIT :page_limit OFFSET :page_offset", pageParam));
		page.setPageno(pageno);
		page.setPagesize(pagesize);
		return page;
	}
}
