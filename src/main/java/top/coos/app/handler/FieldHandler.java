package top.coos.app.handler;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.alibaba.fastjson.JSONObject;

import top.coos.app.bean.ParamBean;
import top.coos.app.bean.service.ServiceBean;
import top.coos.app.ifaces.IField;
import top.coos.app.ifaces.IValueGet;
import top.coos.app.ifaces.param.ValueGetParam;
import top.coos.util.IdGenerateUtil;
import top.coos.util.StringUtil;

/**
 * The values of the fields of one service in a service call.
 */
public class FieldHandler {

	private final ServiceBean service;

	public FieldHandler(ServiceBean service) {
		this.service = service;
	}

	/**
	 * The field's own value, else the data's value under its name, else what its valuegetclass
	 * gives, else its default value; valueusegenerate always generates one, novalueusegenerate
	 * when there is still none; usemd5 gives the MD5 hex of the value.
	 */
	public String getValue(IField field, ParamBean param, JSONObject data) throws Exception {
		String value = field.getValue();
		if (StringUtil.isEmpty(value) && data != null) {
			value = data.getString(field.getName());
		}
		if (StringUtil.isEmpty(value) && !StringUtil.isEmpty(field.getValuegetclass())) {
			IValueGet valueGet = (IValueGet) Class.forName(field.getValuegetclass()).newInstance();
			value = valueGet.get(new ValueGetParam(service, field, param, data));
		}
		if (StringUtil.isEmpty(value)) {
			value = field.getDefaultvalue();
		}
		if (field.isValueusegenerate() || (StringUtil.isEmpty(value) && field.isNovalueusegenerate())) {
			value = IdGenerateUtil.generate();
		}
		if (field.isUsemd5() && value != null) {
			byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
			value = String.format("%032x", new BigInteger(1, digest));
		}
		return value;
	}

}
