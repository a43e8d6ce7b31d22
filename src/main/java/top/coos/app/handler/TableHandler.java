/*
 * Converts between entity-class metadata (Table/Column) and the application's DatabaseTableEntity
 * form, and resolves the real table name for some data through TableUtil. A class goes to a Table
 * via EntityUtil, and getTable turns that into an entity. formatToTable turns an entity back into
 * a Table, and TABLE_CACHE memoises the result so repeat name lookups skip the rebuild. The cache
 * is keyed on the DatabaseTableEntity passed in, and the database comes either directly or from
 * the application by the table's databaseid.
 */
package top.coos.app.handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.coos.app.Application;
import top.coos.app.entity.database.DatabaseTableColumnEntity;
import top.coos.app.entity.database.DatabaseTableEntity;
import top.coos.bean.Database;
import top.coos.cache.Cache;
import top.coos.cache.CacheUtil;
import top.coos.db.EntityUtil;
import top.coos.db.TableUtil;
import top.coos.db.meta.Column;
import top.coos.db.meta.Table;

public class TableHandler {

	/**
	 * Static and shared by all callers: maps each DatabaseTableEntity to the Table built from it
	 * by formatToTable.
	 */
	static final Cache<DatabaseTableEntity, Table> TABLE_CACHE = CacheUtil
			.newCache();

	/**
	 * If EntityUtil gives no table for the class, the null check in getTable(Table) makes the
	 * result null.
	 */
	public static DatabaseTableEntity getTable(Class<?> clazz) {
		// 根据对象获取表
		Table table = EntityUtil.getTable(clazz);
		return getTable(table);
	}

	public static DatabaseTableEntity getTable(Table table) {
		if (table == null) {
			return null;
		}
		DatabaseTableEntity tableEntity = new DatabaseTableEntity();
		tableEntity.setComment(table.getComment());
		tableEntity.setName(table.getName());
		tableEntity.setPartitiontablerule(table.getPartitiontablerule());
		List<DatabaseTableColumnEntity> columns = new ArrayList<DatabaseTableColumnEntity>();
		tableEntity.setColumns(columns);

		for (Column column : table.getColumns()) {
			DatabaseTableColumnEntity columnEntity = new DatabaseTableColumnEntity();
			columnEntity.setName(column.getName());
			columnEntity.setComment(column.getComment());
			columnEntity.setDefaultvalue(column.getDefaultvalue());
			columnEntity.setLength(column.getLength());
			columnEntity.setNullable(column.isNullable());
			columnEntity.setPrecision(column.getPrecision());
			columnEntity.setPrimarykey(column.isPrimaryKey());
			// A primary-key column is always reported as not nullable, whatever the source column
			// says.
			if(column.isPrimaryKey()){
				columnEntity.setNullable(false);
			}
			columnEntity.setScale(column.getScale());
			columnEntity.setSqltype(column.getType());
			columns.add(columnEntity);
		}
		return tableEntity;
	}

	/**
	 * 获取实表名称
	 * 
	 * @param databaseTable
	 *            要保存数据的表
	 * @param data
	 *            要保存的数据
	 * @param application
	 *            用于获取表对应数据库的应用
	 * @return 格式化后的真实表名称
	 * @throws Exception
	 */
	public static String getRealtablename(DatabaseTableEntity databaseTable,
			Map<String, Object> data, Application application)
			throws Exception {
		// A null table returns before the application is used, so the application may be null in
		// that case.
		if (databaseTable == null) {
			return null;
		}
		return getRealtablename(databaseTable, data, application.getDatabase(databaseTable.getDatabaseid()));
	}

	/**
	 * 获取实表名称
	 * 
	 * @param clazz
	 *            要保存数据的数据库CLASS对象
	 * @param data
	 *            要保存的数据
	 * @param database
	 *            对应的数据库连接
	 * @return 格式化后的真实表名称
	 * @throws Exception
	 */
	public static String getRealtablename(Class<?> clazz,
			Map<String, Object> data, Database database) throws Exception {
		// 根据对象获取表
		DatabaseTableEntity table = getTable(clazz);
		// A null entity from an unmapped class is passed on as is.
		return getRealtablename(table, data, database);
	}

	/**
	 * 获取实表名称
	 * 
	 * @param databaseTable
	 *            要保存数据的表
	 * @param data
	 *            要保存的数据
	 * @param database
	 *            对应的数据库连接
	 * @return 格式化后的真实表名称
	 * @throws Exception
	 */
	public static String getRealtablename(DatabaseTableEntity databaseTable,
			Map<String, Object> data, Database database) throws Exception {
		// On a miss the Table is built from the entity and stored under it, so later calls with
		// the same key reuse it without rebuilding.
		Table table = TABLE_CACHE.get(databaseTable);
		if (table == null) {
			table = formatToTable(databaseTable);
			TABLE_CACHE.put(databaseTable, table);
		}
		return TableUtil.getRealtablename(table, data, database);
	}

	/**
	 * Inverse of getTable(Table): copies name, comment, partition rule and columns back into a
	 * Table and registers each primary-key column name with it.
	 */
	public static Table formatToTable(DatabaseTableEntity databaseTable)
			throws Exception {
		Table table = new Table(databaseTable.getName());
		table.setPartitiontablerule(databaseTable.getPartitiontablerule());
		table.setComment(databaseTable.getComment());
		if (databaseTable.getColumns() != null) {

			for (DatabaseTableColumnEntity tableColumn : databaseTable
					.getColumns()) {
				Column column = new Column();
				column.setName(tableColumn.getName());
				column.setType(tableColumn.getSqltype());
				column.setPrimaryKey(tableColumn.isPrimarykey());
				column.setComment(tableColumn.getComment());
				column.setLength(tableColumn.getLength());
				// A length below 1 counts as unset and gets a default: 20 for a primary key, 250
				// otherwise, so a non-key column with length 0 ends up at 250.
				if (tableColumn.getLength() < 1) {
					if (tableColumn.isPrimarykey()) {
						column.setLength(20);
					} else {
						column.setLength(250);
					}
				}
				column.setNullable(tableColumn.isNullable());
				column.setPrecision(tableColumn.getPrecision());
				column.setScale(tableColumn.getScale());
				// Primary keys are forced not-null, overriding the nullable value copied just
				// above.
				if (tableColumn.isPrimarykey()) {
					table.addPkName(column.getName());
					column.setNullable(false);
				}
				table.addColumn(column);
			}
		}
		return table;
	}
}
