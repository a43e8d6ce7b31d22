/*
 * A mutable bean that implements IField through plain getters and setters over a name, value,
 * default value, valuegetclass, content and five boolean flags. It holds no logic, so any meaning
 * of the flags lies in the code that reads them. HTTPServiceBean keeps lists of these for headers,
 * files, URL parameters and body.
 */
package top.coos.app.bean.http;

import top.coos.app.ifaces.IField;

/**
 * 用于HTTP，可完成各种参数的传递
 *
 */
public class Param implements IField {
	
	/**
	 * Fields are protected so subclasses can read and write them directly, bypassing the
	 * accessors.
	 */
	protected String name;
	
	protected String value;
	
	protected String defaultvalue;
	
	protected String valuegetclass;
	
	protected String content;
	
	/**
	 * All five flags start false and every string starts null until a setter runs, so readers must
	 * treat null as unset. No setter checks or converts its input.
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
