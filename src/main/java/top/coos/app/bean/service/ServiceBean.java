/*
 * Abstract base for service definitions. It holds a name, a type, string settings for parameter
 * resolution, process condition, validate, before and after classes, value resolution and result
 * format, plus a generic list of field beans and a list of child services. Each concrete subclass
 * reports its kind by overriding getProcessortype. DefaultServiceBean and HTTPServiceBean both
 * answer with a fixed constant.
 */
package top.coos.app.bean.service;

import java.util.List;

import com.alibaba.fastjson.annotation.JSONType;

import top.coos.app.enums.ModelProcessorType;

/**
 * Base for service definitions; services holds nested beans and is null until set. In JSON, each
 * service is read as the bean of its processortype.
 */
@JSONType(deserializer = ServiceBeanDeserializer.class)
public abstract class ServiceBean<T extends ServiceFieldBean> {
	
	private String name;
	
	private String type;
	
	private String paramresolve;
	
	private String processcondition;
	
	private String processvalidateclass;
	
	private String processbeforeclass;
	
	private String processafterclass;
	
	private String valueresolve;
	
	private String resultformat;
	
	/**
	 * Initialized during construction by calling the subclass override, before any subclass field
	 * initializer has run. An override that read its own fields would see them unset here. The
	 * field is public, so it can also be read and written without the accessors.
	 */
	public ModelProcessorType processortype = this.getProcessortype();
	
	private List<ServiceBean> services;

	/**
	 * T must be a ServiceFieldBean subtype. DefaultServiceBean and HTTPServiceBean extend the raw
	 * type, so their fields list is unchecked.
	 */
	private List<T> fields;

	public List<T> getFields() {
		return fields;
	}

	public void setFields(List<T> fields) {
		this.fields = fields;
	}

	public List<ServiceBean> getServices() {
		return services;
	}

	public void setServices(List<ServiceBean> services) {
		this.services = services;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProcessvalidateclass() {
		return processvalidateclass;
	}

	public void setProcessvalidateclass(String processvalidateclass) {
		this.processvalidateclass = processvalidateclass;
	}

	public String getProcessbeforeclass() {
		return processbeforeclass;
	}

	public void setProcessbeforeclass(String processbeforeclass) {
		this.processbeforeclass = processbeforeclass;
	}

	public String getProcessafterclass() {
		return processafterclass;
	}

	public void setProcessafterclass(String processafterclass) {
		this.processafterclass = processafterclass;
	}

	public String getValueresolve() {
		return valueresolve;
	}

	public void setValueresolve(String valueresolve) {
		this.valueresolve = valueresolve;
	}

	public String getResultformat() {
		return resultformat;
	}

	public void setResultformat(String resultformat) {
		this.resultformat = resultformat;
	}

	public abstract ModelProcessorType getProcessortype();

	/**
	 * Sets only the public field. In the shown subclasses getProcessortype returns a constant and
	 * ignores this value.
	 */
	public void setProcessortype(ModelProcessorType processortype) {
		this.processortype = processortype;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getParamresolve() {
		return paramresolve;
	}

	public void setParamresolve(String paramresolve) {
		this.paramresolve = paramresolve;
	}

	public String getProcesscondition() {
		return processcondition;
	}

	public void setProcesscondition(String processcondition) {
		this.processcondition = processcondition;
	}
	
	
	
}
