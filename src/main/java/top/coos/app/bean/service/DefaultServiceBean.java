/*
 * A ServiceBean that adds nothing but the fixed processor type DEFAULT.
 */
package top.coos.app.bean.service;

import top.coos.app.enums.ModelProcessorType;

public class DefaultServiceBean extends ServiceBean {

	@Override
	public ModelProcessorType getProcessortype() {
		return ModelProcessorType.DEFAULT;
	}

}
