package top.coos.app.bean;

import com.alibaba.fastjson.JSONObject;

import top.coos.app.session.AppSession;

/**
 * The data of one service call and the session it comes from.
 */
public class ParamBean {

	private final JSONObject data;

	private final AppSession session;

	public ParamBean(JSONObject data, AppSession session) {
		this.data = data;
		this.session = session;
	}

	public JSONObject getData() {
		return data;
	}

	public AppSession getSession() {
		return session;
	}

}
