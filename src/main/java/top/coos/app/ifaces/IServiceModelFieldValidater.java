/*
 * Contract for validating one service field given as a ServiceFieldParam, with failure thrown as
 * ProcessorException.
 */
package top.coos.app.ifaces;

import top.coos.app.exception.ProcessorException;
import top.coos.app.ifaces.param.ServiceFieldParam;

public interface IServiceModelFieldValidater {
	void validate(ServiceFieldParam param) throws ProcessorException;
}
