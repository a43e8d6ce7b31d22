/*
 * Extends ServiceFieldParam with a JSONObject of data, so an IValueGet sees the service,
 * parameters, field and data together. All four references are set once in the constructor.
 */
package top.coos.app.ifaces.param;

import com.alibaba.fastjson.JSONObject;

import top.coos.app.bean.ParamBean;
import top.coos.app.bean.service.ServiceBean;
import top.coos.app.ifaces.IField;

public class ValueGetParam extends ServiceFieldParam {

	private final JSONObject data;

	public ValueGetParam(ServiceBean service, IField field, ParamBean param,
			JSONObject data) {
		super(service, field, param);
		this.data = data;
	}

	public JSONObject getData() {
		return data;
	}

}
