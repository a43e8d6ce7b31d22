/*
 * A named list of options; getDictionary finds it by Entity id, while getDictionaryByName and
 * getOptions find it by this name.
 */
package top.coos.app.entity.dictionary;

import java.util.List;

import top.coos.app.bean.OptionBean;
import top.coos.app.entity.Entity;

public class DictionaryEntity extends Entity {

	private String name;

	private List<OptionBean> options;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<OptionBean> getOptions() {
		return options;
	}

	public void setOptions(List<OptionBean> options) {
		this.options = options;
	}

}
