/*
 * Contract for a step that formats a Database in the context of an Application.
 */
package top.coos.app.ifaces;

import top.coos.app.Application;
import top.coos.bean.Database;

public interface IDatabaseFormater {
	void format(Database database, Application application);
}
