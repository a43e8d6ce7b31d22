/*
 * Extends ServiceParam with the field being handled, so field validators get the service, its
 * parameters and one IField together, all set at construction.
 */
package top.coos.app.ifaces.param;

import top.coos.app.bean.ParamBean;
import top.coos.app.bean.service.ServiceBean;
import top.coos.app.ifaces.IField;

public class ServiceFieldParam extends ServiceParam {

	private final IField field;

	public ServiceFieldParam(ServiceBean service, IField field, ParamBean param) {
		super(service, param);
		this.field = field;
	}

	public IField getField() {
		return field;
	}

}
