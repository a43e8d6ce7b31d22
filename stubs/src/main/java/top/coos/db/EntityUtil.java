/*
 * Stand-in for the framework's top.coos.db.EntityUtil: the table of an entity class, a column per
 * declared field (superclasses too), the field "id" as primary key.
 */
package top.coos.db;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;

import top.coos.app.enums.SqlType;
import top.coos.db.meta.Column;
import top.coos.db.meta.Table;

public class EntityUtil {

	public static Table getTable(Class<?> clazz) {
		Table table = new Table(clazz.getSimpleName());
		for (Class<?> type = clazz; type != null && type != Object.class; type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				Column column = new Column();
				column.setName(field.getName());
				column.setType(getSqlType(field.getType()));
				column.setPrimaryKey("id".equals(field.getName()));
				column.setNullable(!column.isPrimaryKey());
				if (column.isPrimaryKey()) {
					table.addPkName(column.getName());
				}
				table.addColumn(column);
			}
		}
		return table;
	}

	static SqlType getSqlType(Class<?> type) {
		if (type == int.class || type == Integer.class || type == short.class || type == Short.class) {
			return SqlType.INTEGER;
		}
		if (type == long.class || type == Long.class) {
			return SqlType.BIGINT;
		}
		if (type == boolean.class || type == Boolean.class) {
			return SqlType.BOOLEAN;
		}
		if (type == float.class || type == Float.class) {
			return SqlType.FLOAT;
		}
		if (type == double.class || type == Double.class) {
			return SqlType.DOUBLE;
		}
		if (type == BigDecimal.class) {
			return SqlType.DECIMAL;
		}
		if (java.sql.Time.class.isAssignableFrom(type)) {
			return SqlType.TIME;
		}
		if (java.util.Date.class.isAssignableFrom(type)) {
			return SqlType.DATE;
		}
		if (type == byte[].class) {
			return SqlType.BLOB;
		}
		return SqlType.VARCHAR;
	}
}
