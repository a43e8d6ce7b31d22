/*
 * Abstract base for SQL column fragments. It extends Abstract, whose first, splice and appendSql
 * members its subclasses override. It also carries the same IField properties as Param: name,
 * value, default value, valuegetclass, content and five boolean flags, all as plain state with no
 * logic. InsertColumn and UpdateColumn differ only in their opening token and separator.
 */
package top.coos.app.bean.sql;

import top.coos.app.ifaces.IField;

public abstract class SqlField extends Abstract implements IField {
	
	/**
	 * Protected so subclasses can read these fields without going through the accessors.
	 */
	protected String name;
	
	protected String value;
	
	protected String defaultvalue;
	
	protected String valuegetclass;
	
	protected String content;
	
	/**
	 * Booleans start false and strings start null, and no setter checks or converts its input.
	 */
	protected boolean valueusegenerate;
	
	protected boolean novalueusegenerate;
	
	protected boolean forpassword;
	
	protected boolean usemd5;
	
	protected boolean nullable;
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDefaultvalue() {
		return defaultvalue;
	}

	public void setDefaultvalue(String defaultvalue) {
		this.defaultvalue = defaultvalue;
	}

	public String getValuegetclass() {
		return valuegetclass;
	}

	public void setValuegetclass(String valuegetclass) {
		this.valuegetclass = valuegetclass;
	}
	
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public boolean isValueusegenerate() {
		return valueusegenerate;
	}

	public void setValueusegenerate(boolean valueusegenerate) {
		this.valueusegenerate = valueusegenerate;
	}

	public boolean isNovalueusegenerate() {
		return novalueusegenerate;
	}

	public void setNovalueusegenerate(boolean novalueusegenerate) {
		this.novalueusegenerate = novalueusegenerate;
	}

	public boolean isForpassword() {
		return forpassword;
	}

	public void setForpassword(boolean forpassword) {
		this.forpassword = forpassword;
	}

	public boolean isUsemd5() {
		return usemd5;
	}

	public void setUsemd5(boolean usemd5) {
		this.usemd5 = usemd5;
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean nullable) {
		this.nullable = nullable;
	}
	
}
