/*
 * A page with a name and its content as text; getPage finds it by Entity id, not by name.
 */
package top.coos.app.entity.page;

import top.coos.app.entity.Entity;

public class PageEntity extends Entity {

	private String name;

	private String content;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
