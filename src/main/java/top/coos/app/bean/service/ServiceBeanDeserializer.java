package top.coos.app.bean.service;

import java.lang.reflect.Type;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import top.coos.app.enums.ModelProcessorType;

/**
 * Reads a service as the bean of its processortype, wherever that key stands in the object.
 */
public class ServiceBeanDeserializer implements ObjectDeserializer {

	@SuppressWarnings("unchecked")
	@Override
	public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
		JSONObject json = parser.parseObject();
		Class<?> clazz;
		switch (ModelProcessorType.valueOf(json.getString("processortype"))) {
		case DATABASE:
			clazz = DatabaseServiceBean.class;
			break;
		case HTTP:
			clazz = HTTPServiceBean.class;
			break;
		default:
			clazz = DefaultServiceBean.class;
			break;
		}
		// parsed again as text, so that nested services come here too
		return (T) JSON.parseObject(json.toJSONString(), clazz);
	}

	@Override
	public int getFastMatchToken() {
		return JSONToken.LBRACE;
	}

}
