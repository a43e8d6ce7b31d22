/*
 * Contract for checking controller parameters, with failure signalled by throwing
 * ProcessorException.
 */
package top.coos.app.ifaces;

import top.coos.app.exception.ProcessorException;
import top.coos.app.ifaces.param.ControllerParam;

public interface IControllerProcessor {
	void validate(ControllerParam param) throws ProcessorException;
}
