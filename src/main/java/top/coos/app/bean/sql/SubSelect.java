/*
 * Names a nested Select and carries a queryone flag as a fragment of the Abstract hierarchy. Its
 * first and splice return null and its appendSql writes nothing, so the nested Select is not
 * emitted through this class's own appendSql.
 */
package top.coos.app.bean.sql;

import java.util.Map;

public class SubSelect extends Abstract {
	
	private String name;
	
	private Select select;
	
	private boolean queryone;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Select getSelect() {
		return select;
	}

	public void setSelect(Select select) {
		this.select = select;
	}

	public boolean isQueryone() {
		return queryone;
	}

	public void setQueryone(boolean queryone) {
		this.queryone = queryone;
	}

	@Override
	protected String first() {
		return null;
	}

	@Override
	protected String splice() {
		return null;
	}

	@Override
	public void appendSql(StringBuffer sql, Map<String, Object> sqlParam,
			SqlBuilderParam builderParam) throws Exception {
	}
	
}
