package top.coos.app.plugin;

import com.alibaba.fastjson.JSONObject;

/**
 * A plugin installed for one product and app, with its setting.
 */
public class Plugin {
	private final String productid;
	private final String appid;
	private final JSONObject setting;

	public Plugin(String productid, String appid, JSONObject setting) {
		this.productid = productid;
		this.appid = appid;
		this.setting = setting;
	}

	public String getProductid() {
		return productid;
	}

	public String getAppid() {
		return appid;
	}

	public JSONObject getSetting() {
		return setting;
	}
}
