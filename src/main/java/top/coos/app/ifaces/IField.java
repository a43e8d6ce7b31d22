/*
 * Read-only view of a field: name, value, default value, value-get class and content as strings,
 * plus boolean flags.
 */
package top.coos.app.ifaces;

public interface IField {

	String getName();

	String getValue();

	String getDefaultvalue();

	String getValuegetclass();

	String getContent();

	boolean isValueusegenerate();

	boolean isNovalueusegenerate();

	boolean isForpassword();

	boolean isUsemd5();

	boolean isNullable();
}
