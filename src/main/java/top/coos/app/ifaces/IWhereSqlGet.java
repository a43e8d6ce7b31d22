/*
 * Contract for producing a where-clause SQL string from a WhereSqlGetParam.
 */
package top.coos.app.ifaces;

import top.coos.app.exception.ProcessorException;
import top.coos.app.ifaces.param.WhereSqlGetParam;

public interface IWhereSqlGet {
	String get(WhereSqlGetParam param) throws ProcessorException;
}
