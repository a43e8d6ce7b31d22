/*
 * Contract for the resolver that ResolverHandler obtains from IFaceFactory. It turns an
 * application, database service, parameters and JSON data into a DatabaseResolveResult.
 */
package top.coos.app.ifaces;

import com.alibaba.fastjson.JSONObject;

import top.coos.app.Application;
import top.coos.app.bean.DatabaseResolveResult;
import top.coos.app.bean.ParamBean;
import top.coos.app.bean.service.DatabaseServiceBean;

public interface IDatabaseSqlResolver {
	DatabaseResolveResult resolve(Application application,
			DatabaseServiceBean service, ParamBean param, JSONObject data)
			throws Exception;
}
