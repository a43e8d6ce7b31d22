/*
 * Loads the classes named in a comma-separated string and returns them as a set, so a name given
 * twice yields one entry.
 */
package top.coos.app.handler;

import java.util.HashSet;
import java.util.Set;

import top.coos.util.StringUtil;

public class ClassHandler {
	public final static Set<Class<?>> getClass(String classNameStr)
			throws Exception {
		Set<Class<?>> clazzs = new HashSet<Class<?>>();
		if (!StringUtil.isEmpty(classNameStr)) {
			String[] classNames = { classNameStr };
			if (classNameStr.indexOf(",") >= 0) {
				classNames = classNameStr.split(",");
			}
			// For "a.B,,c.D" the empty middle entry is skipped, while a name that cannot be loaded
			// throws from Class.forName.
			for (String className : classNames) {
				if (!StringUtil.isEmpty(className)) {
					Class<?> clazz = Class.forName(className);
					clazzs.add(clazz);
				}
			}
		}
		return clazzs;
	}

}
