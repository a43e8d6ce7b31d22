/*
 * Collects the parts of one select and writes them into a single buffer. Abstract.appendList gives
 * each list its leading tokens, so columns a and b of t give SELECT T1.a x, T1.b y FROM t T1.
 */
package top.coos.app.bean.sql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A select written in SQL order: columns, from, left joins, where.
 */
public class Select extends Abstract {

	private final List<SelectColumn> columns = new ArrayList<SelectColumn>();

	private final List<From> froms = new ArrayList<From>();

	private final List<LeftJoin> leftJoins = new ArrayList<LeftJoin>();

	private final List<Where> wheres = new ArrayList<Where>();

	public void addColumn(SelectColumn column) {
		columns.add(column);
	}

	public void addFrom(From from) {
		froms.add(from);
	}

	public void addLeftJoin(LeftJoin leftJoin) {
		leftJoins.add(leftJoin);
	}

	public void addWhere(Where where) {
		wheres.add(where);
	}

	@Override
	protected String first() {
		// A select adds no token of its own, only those of its parts.
		return null;
	}

	@Override
	protected String splice() {
		return null;
	}

	@Override
	public void appendSql(StringBuffer sql, Map<String, Object> sqlParam,
			SqlBuilderParam builderParam) throws Exception {
		// An empty list writes nothing, so a select with no wheres has no WHERE.
		appendList(columns, sql, sqlParam, builderParam);
		appendList(froms, sql, sqlParam, builderParam);
		appendList(leftJoins, sql, sqlParam, builderParam);
		appendList(wheres, sql, sqlParam, builderParam);
	}

}
