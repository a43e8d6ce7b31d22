/*
 * Bundles the inputs a SQL fragment may need while appending itself: the JSON data, the database
 * Dialect, a ParamBean, an Application and a FieldHandler. All are held in final fields set once
 * by the constructor. SqlBuilder hands the same instance to every Select it builds, so they all
 * see the same inputs.
 */
package top.coos.app.bean.sql;

import com.alibaba.fastjson.JSONObject;

import top.coos.app.Application;
import top.coos.app.bean.ParamBean;
import top.coos.app.handler.FieldHandler;
import top.coos.db.dialect.Dialect;

public class SqlBuilderParam {
	
	private final JSONObject data;
	
	private final Dialect dialect;
	
	private final ParamBean param;
	
	private final Application application;
	
	private final FieldHandler handler;

	public SqlBuilderParam(JSONObject data, Dialect dialect, ParamBean param, Application application, FieldHandler handler) {
		this.data = data;
		this.dialect = dialect;
		this.param = param;
		this.application = application;
		this.handler = handler;
	}

	public Dialect getDialect() {
		return dialect;
	}

	public JSONObject getData() {
		return data;
	}

	public ParamBean getParam() {
		return param;
	}

	public FieldHandler getHandler() {
		return handler;
	}

	public Application getApplication() {
		return application;
	}
	
}
