/*
 * Contract for processing a service's parameters, with failure reported as ProcessorException.
 */
package top.coos.app.ifaces;

import top.coos.app.exception.ProcessorException;
import top.coos.app.ifaces.param.ServiceParam;

public interface IServiceProcessor {
	void process(ServiceParam param) throws ProcessorException;
}
