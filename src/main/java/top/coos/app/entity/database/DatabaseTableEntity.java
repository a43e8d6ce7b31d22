/*
 * Describes one table: its name, comment, partition rule, the id of its database and its columns.
 * DefaultApplication.getService(table) finds the database by databaseid, and
 * DefaultDatabaseSqlResolver has TableHandler derive the name it writes.
 */
package top.coos.app.entity.database;

import java.util.List;

import top.coos.app.entity.Entity;

public class DatabaseTableEntity extends Entity {

	private String name;

	private String comment;

	/**
	 * 分表规则，如 USER_${type}
	 */
	private String partitiontablerule;

	/**
	 * Matched against Database ids, not names.
	 */
	private String databaseid;

	/**
	 * Null when not set, since it has no default list.
	 */
	private List<DatabaseTableColumnEntity> columns;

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

	public String getPartitiontablerule() {
		return partitiontablerule;
	}

	public void setPartitiontablerule(String partitiontablerule) {
		this.partitiontablerule = partitiontablerule;
	}

	public String getDatabaseid() {
		return databaseid;
	}

	public void setDatabaseid(String databaseid) {
		this.databaseid = databaseid;
	}

	public List<DatabaseTableColumnEntity> getColumns() {
		return columns;
	}

	public void setColumns(List<DatabaseTableColumnEntity> columns) {
		this.columns = columns;
	}

}
