/*
 * Stand-in for the framework's top.coos.resource.handler.ResourceHandler: the bean of a type is
 * the first implementation that java.util.ServiceLoader finds (META-INF/services).
 */
package top.coos.resource.handler;

import java.util.ServiceLoader;

public class ResourceHandler {

	public static <T> T getBean(Class<T> type) {
		for (T bean : ServiceLoader.load(type)) {
			return bean;
		}
		return null;
	}
}
