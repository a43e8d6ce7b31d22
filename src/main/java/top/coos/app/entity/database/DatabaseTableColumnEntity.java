/*
 * Describes one column of a table: its name, comment, default, length, precision, scale,
 * nullability, primary-key flag and SQL type. DefaultApplication.getColumn finds columns by their
 * Entity id across tables, and DefaultDatabaseSqlResolver writes their name into the select.
 */
package top.coos.app.entity.database;

import top.coos.app.entity.Entity;
import top.coos.app.enums.SqlType;

public class DatabaseTableColumnEntity extends Entity {

	private String name;

	private String comment;

	/**
	 * Kept as text, whatever the SQL type.
	 */
	private String defaultvalue;

	/**
	 * Below 1 counts as unset (see TableHandler.formatToTable).
	 */
	private int length;

	private boolean nullable;

	/**
	 * Like length, precision and scale are 0 when not set.
	 */
	private int precision;

	/**
	 * Like nullable, false when not set.
	 */
	private boolean primarykey;

	private int scale;

	/**
	 * Null when not set.
	 */
	private SqlType sqltype;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getDefaultvalue() {
		return defaultvalue;
	}

	public void setDefaultvalue(String defaultvalue) {
		this.defaultvalue = defaultvalue;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}

	public int getPrecision() {
		return precision;
	}

	public void setPrecision(int precision) {
		this.precision = precision;
	}

	public boolean isPrimarykey() {
		return primarykey;
	}

	public void setPrimarykey(boolean primarykey) {
		this.primarykey = primarykey;
	}

	public int getScale() {
		return scale;
	}

	public void setScale(int scale) {
		this.scale = scale;
	}

	public SqlType getSqltype() {
		return sqltype;
	}

	public void setSqltype(SqlType sqltype) {
		this.sqltype = sqltype;
	}

}
