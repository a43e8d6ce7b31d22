/*
 * Pairs a service definition with its request parameters for service processors and validators.
 * Both references are final and fixed at construction.
 */
package top.coos.app.ifaces.param;

import top.coos.app.bean.ParamBean;
import top.coos.app.bean.service.ServiceBean;

public class ServiceParam {

	private final ServiceBean service;

	private final ParamBean param;

	public ServiceParam(ServiceBean service, ParamBean param) {
		this.service = service;
		this.param = param;
	}

	public ServiceBean getService() {
		return service;
	}

	public ParamBean getParam() {
		return param;
	}

}
