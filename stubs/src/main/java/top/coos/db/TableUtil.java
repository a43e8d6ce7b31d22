/*
 * Stand-in for the framework's top.coos.db.TableUtil: the real name of a table, from its
 * partition rule where it has one.
 */
package top.coos.db;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.coos.bean.Database;
import top.coos.db.meta.Table;

public class TableUtil {

	private static final Pattern KEY = Pattern.compile("\\$\\{(\\w+)\\}");

	/**
	 * The rule with each ${key} replaced by the data's value for key; the table's name when it has
	 * no rule.
	 */
	public static String getRealtablename(Table table, Map<String, Object> data, Database database) {
		String rule = table.getPartitiontablerule();
		if (rule == null || rule.isEmpty()) {
			return table.getName();
		}
		Matcher matcher = KEY.matcher(rule);
		StringBuffer name = new StringBuffer();
		while (matcher.find()) {
			matcher.appendReplacement(name, Matcher.quoteReplacement(String.valueOf(data.get(matcher.group(1)))));
		}
		matcher.appendTail(name);
		return name.toString();
	}
}
