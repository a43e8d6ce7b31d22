/*
 * A named service template, found by getServiceTemplate through its Entity id.
 */
package top.coos.app.entity.service;

import top.coos.app.entity.Entity;

public class ServiceTemplateEntity extends Entity {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
