/*
 * Turns a DATABASE service into one parameterized select over its table, aliased T1, and returns
 * it with the table's database. Field flags choose the select columns, the where conditions and
 * the group and order columns. SqlBuilder writes the select from the columns, FROM and field
 * conditions, and the given where, group and order texts are then joined onto its SQL. Only the
 * field conditions add parameters, their values coming from FieldHandler.
 */
package top.coos.app.processor;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

import top.coos.app.Application;
import top.coos.app.bean.DatabaseResolveResult;
import top.coos.app.bean.ParamBean;
import top.coos.app.bean.service.DatabaseServiceBean;
import top.coos.app.bean.service.DatabaseServiceFieldBean;
import top.coos.app.bean.sql.From;
import top.coos.app.bean.sql.Select;
import top.coos.app.bean.sql.SelectColumn;
import top.coos.app.bean.sql.SqlBuilder;
import top.coos.app.bean.sql.SqlBuilderParam;
import top.coos.app.bean.sql.Where;
import top.coos.app.entity.database.DatabaseTableEntity;
import top.coos.app.handler.FieldHandler;
import top.coos.app.handler.TableHandler;
import top.coos.app.ifaces.IDatabaseSqlResolver;
import top.coos.app.ifaces.IWhereSqlGet;
import top.coos.app.ifaces.param.WhereSqlGetParam;
import top.coos.db.sql.SqlAndParam;
import top.coos.util.StringUtil;

/**
 * The select of a DATABASE service, from its fields; values go only as parameters, and the given
 * SQL (wheresql, the wheresqlgetclass's SQL, groupbystr, orderbystr) is written as it is.
 */
public class DefaultDatabaseSqlResolver implements IDatabaseSqlResolver {

	/**
	 * Every column and condition is qualified with this alias, which the single FROM table
	 * carries.
	 */
	private static final String ALIAS = "T1";

	@Override
	public DatabaseResolveResult resolve(Application application, DatabaseServiceBean service, ParamBean param,
			JSONObject data) throws Exception {
		DatabaseTableEntity table = application.getTable(service.getTableid());
		Select select = new Select();
		// The name written comes from TableHandler, which is given the table, the call's data and
		// the application.
		select.addFrom(new From(TableHandler.getRealtablename(table, data, application), ALIAS));
		List<String> wheres = new ArrayList<String>();
		List<String> groups = new ArrayList<String>();
		List<String> orders = new ArrayList<String>();
		boolean fieldWhere = false;
		for (DatabaseServiceFieldBean field : service.getFields()) {
			// The column is found by id across all tables, not only this service's table.
			String column = application.getColumn(field.getColumnid()).getName();
			if (field.isForselect()) {
				select.addColumn(new SelectColumn(ALIAS, column, field.getName()));
			}
			if (field.isForwhere()) {
				// An empty operator means equality.
				String operator = StringUtil.isEmpty(field.getComparisonoperator()) ? "=" : field.getComparisonoperator();
				select.addWhere(new Where(ALIAS, column, operator, field));
				// Noted so that given conditions are joined with AND rather than starting a new
				// WHERE.
				fieldWhere = true;
			}
			if (field.isForgroup()) {
				groups.add(ALIAS + "." + column);
			}
			if (field.isFororder()) {
				orders.add(ALIAS + "." + column);
			}
		}
		// Each field condition takes its value through this FieldHandler, from the call's data.
		SqlBuilderParam builderParam = new SqlBuilderParam(data, null, param, application, new FieldHandler(service));
		SqlAndParam sqlAndParam = new SqlBuilder(builderParam).selectSql(select);

		// Given conditions are added after the select is built, so they never add parameters.
		addGiven(wheres, service.getWheresql(), true);
		if (!StringUtil.isEmpty(service.getWheresqlgetclass())) {
			// The class is loaded by name and built with its no-argument constructor on each call.
			IWhereSqlGet whereSqlGet = (IWhereSqlGet) Class.forName(service.getWheresqlgetclass()).newInstance();
			addGiven(wheres, whereSqlGet.get(new WhereSqlGetParam()), true);
		}
		addGiven(groups, service.getGroupbystr(), false);
		addGiven(orders, service.getOrderbystr(), false);
		StringBuilder sql = new StringBuilder(sqlAndParam.getSql());
		// With one field condition and a wheresql of a = 1 OR b = 2, the SQL ends in AND (a = 1 OR
		// b = 2); with no field condition it ends in WHERE (a = 1 OR b = 2).
		append(sql, fieldWhere ? " AND " : " WHERE ", " AND ", wheres);
		// Field columns come first, then groupbystr: a grouped field on column type and a
		// groupbystr of year give GROUP BY T1.type, year.
		append(sql, " GROUP BY ", ", ", groups);
		append(sql, " ORDER BY ", ", ", orders);
		return new DatabaseResolveResult(new SqlAndParam(sql.toString(), sqlAndParam.getParam()),
				application.getDatabase(table.getDatabaseid()));
	}

	/**
	 * A condition is put in parentheses, so that an OR in it stays inside.
	 */
	private static void addGiven(List<String> parts, String given, boolean condition) {
		if (!StringUtil.isEmpty(given)) {
			parts.add(condition ? "(" + given + ")" : given);
		}
	}

	/**
	 * Writes nothing for an empty list; otherwise the first part follows first and each later one
	 * follows splice.
	 */
	private static void append(StringBuilder sql, String first, String splice, List<String> parts) {
		for (int i = 0; i < parts.size(); i++) {
			sql.append(i == 0 ? first : splice).append(parts.get(i));
		}
	}

}
