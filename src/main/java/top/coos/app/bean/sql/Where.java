package top.coos.app.bean.sql;

import java.util.Map;

import top.coos.app.ifaces.IField;

/**
 * A condition on one column, its value given as the parameter of the field's name (the column's
 * name when there is no field).
 */
public class Where extends Abstract {

	private final String table;

	private final String column;

	private final String comparisonoperator;

	private final IField field;

	public Where(String table, String column) {
		this(table, column, "=", null);
	}

	public Where(String table, String column, String comparisonoperator, IField field) {
		this.table = table;
		this.column = column;
		this.comparisonoperator = comparisonoperator;
		this.field = field;
	}

	@Override
	protected String first() {
		return "WHERE";
	}

	@Override
	protected String splice() {
		return "AND";
	}

	/**
	 * The value comes from the builder's data (through its FieldHandler where there is a field);
	 * none when the builder has no SqlBuilderParam.
	 */
	@Override
	public void appendSql(StringBuffer sql, Map<String, Object> sqlParam,
			SqlBuilderParam builderParam) throws Exception {
		String name = field == null ? column : field.getName();
		sql.append(" ").append(table).append(".").append(column).append(" ").append(comparisonoperator).append(" :").append(name);
		Object value = null;
		if (builderParam != null) {
			value = field == null ? builderParam.getData().get(name)
					: builderParam.getHandler().getValue(field, builderParam.getParam(), builderParam.getData());
		}
		sqlParam.put(name, value);
	}

}
