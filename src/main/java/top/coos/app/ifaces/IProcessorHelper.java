/*
 * Contract for a helper that processes a service with its parameters within an application and
 * returns an untyped result.
 */
package top.coos.app.ifaces;

import top.coos.app.Application;
import top.coos.app.bean.ParamBean;
import top.coos.app.bean.service.ServiceBean;

public interface IProcessorHelper {
	Object process(Application application, ServiceBean service, ParamBean param)
			throws Exception;
}
