/*
 * Contract for producing a field value as a string from a ValueGetParam.
 */
package top.coos.app.ifaces;

import top.coos.app.exception.ProcessorException;
import top.coos.app.ifaces.param.ValueGetParam;

public interface IValueGet {
	String get(ValueGetParam param) throws ProcessorException;
}
