/*
 * Delegates SQL resolution for a database service to the IDatabaseSqlResolver that IFaceFactory
 * supplies on each call. It passes the application, service, parameters and JSON data through
 * unchanged and returns the resolver's result.
 */
package top.coos.app.handler;

import com.alibaba.fastjson.JSONObject;

import top.coos.app.Application;
import top.coos.app.bean.DatabaseResolveResult;
import top.coos.app.bean.ParamBean;
import top.coos.app.bean.service.DatabaseServiceBean;
import top.coos.app.factory.IFaceFactory;
import top.coos.app.ifaces.IDatabaseSqlResolver;

public class ResolverHandler {
	public static DatabaseResolveResult resolve(Application application,
			DatabaseServiceBean service, ParamBean param, JSONObject data)
			throws Exception {
		IDatabaseSqlResolver resolver = IFaceFactory.getDatabaseSqlResolver();
		return resolver.resolve(application, service, param, data);
	}

}
