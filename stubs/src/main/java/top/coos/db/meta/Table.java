/*
 * Stand-in for the framework's top.coos.db.meta.Table: a table's name, rule and columns.
 */
package top.coos.db.meta;

import java.util.ArrayList;
import java.util.List;

public class Table {

	private final String name;

	private String comment;

	private String partitiontablerule;

	private final List<Column> columns = new ArrayList<Column>();

	private final List<String> pkNames = new ArrayList<String>();

	public Table(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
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

	public List<Column> getColumns() {
		return columns;
	}

	public void addColumn(Column column) {
		columns.add(column);
	}

	public void addPkName(String pkName) {
		pkNames.add(pkName);
	}
}
