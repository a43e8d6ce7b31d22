/*
 * A named resource, found by getResource through its Entity id.
 */
package top.coos.app.entity.resource;

import top.coos.app.entity.Entity;

public class ResourceEntity extends Entity {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
