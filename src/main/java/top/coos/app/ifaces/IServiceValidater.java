/*
 * Contract for validating a service call's parameters, with failure thrown as ProcessorException.
 */
package top.coos.app.ifaces;

import top.coos.app.exception.ProcessorException;
import top.coos.app.ifaces.param.ServiceParam;

public interface IServiceValidater {
	void validate(ServiceParam param) throws ProcessorException;
}
