/*
 * Unit checks of the handler classes and the helpers around them. They cover SqlHandler's printed
 * sample, SqlBuilder's select assembly, TableHandler's conversion and partition table names, and
 * AppService against the demo database. They also cover ClassHandler's list loading,
 * ResultFactory's bean for each DataType, and the order in which FieldHandler picks a value
 * source. Only the AppService check loads a DefaultApplication from the "demo" configuration.
 */
package top.coos.app.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import top.coos.Configuration;
import top.coos.app.DefaultApplication;
import top.coos.app.bean.http.Param;
import top.coos.app.bean.sql.From;
import top.coos.app.bean.sql.Select;
import top.coos.app.bean.sql.SelectColumn;
import top.coos.app.bean.sql.SqlBuilder;
import top.coos.app.bean.sql.SqlBuilderParam;
import top.coos.app.bean.sql.Where;
import top.coos.app.entity.database.DatabaseTableColumnEntity;
import top.coos.app.entity.database.DatabaseTableEntity;
import top.coos.app.enums.DataType;
import top.coos.app.factory.ResultFactory;
import top.coos.app.ifaces.IValueGet;
import top.coos.app.ifaces.param.ValueGetParam;
import top.coos.app.service.AppService;
import top.coos.bean.Database;
import top.coos.bean.result.FileResultBean;
import top.coos.bean.result.JSONResultBean;
import top.coos.bean.result.ObjectResultBean;
import top.coos.bean.result.PageResultBean;
import top.coos.bean.result.StringResultBean;
import top.coos.db.meta.Column;
import top.coos.db.sql.SqlAndParam;

public class HandlerTest {

	@Test
	public void sqlHandlerPrintsTheSampleSelect() throws Exception {
		// System.out is swapped for a buffer and restored in finally, so a failing main does not
		// leave later output going into the buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			SqlHandler.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// main prints two lines, so the platform line separator keeps the expected text right on
		// any system.
		String n = System.lineSeparator();
		assertEquals("SELECT T1.username username, T2.sex sex FROM USER_INFO T1 LEFT JOIN USER_INFO_EXPAND T2"
				+ " ON T1.userid = T2.userid WHERE T1.username = :username" + n + "{username=null}" + n,
				printed.toString("UTF-8"));
	}

	@Test
	public void selectSplicesItsListsAndTakesWhereValuesFromTheData() throws Exception {
		Select select = new Select();
		select.addColumn(new SelectColumn("T1", "a", "a"));
		select.addColumn(new SelectColumn("T1", "b", "b"));
		select.addFrom(new From("X", "T1"));
		select.addWhere(new Where("T1", "a"));
		select.addWhere(new Where("T1", "b"));
		// Only "a" is present in the JSON data given first; "b" is still bound as a parameter,
		// with a null value.
		SqlBuilderParam builderParam = new SqlBuilderParam(JSON.parseObject("{\"a\":1}"), null, null, null, null);
		SqlAndParam sqlAndParam = new SqlBuilder(builderParam).selectSql(select);
		// Columns are joined with ", " and where clauses with " AND ", each written as
		// alias.column = :name.
		assertEquals("SELECT T1.a a, T1.b b FROM X T1 WHERE T1.a = :a AND T1.b = :b", sqlAndParam.getSql());
		Map<String, Object> expected = new HashMap<String, Object>();
		expected.put("a", 1);
		expected.put("b", null);
		assertEquals(expected, sqlAndParam.getParam());
	}

	/**
	 * Two plain String fields; getTable makes the "id" field the non-null primary key.
	 */
	public static class Sample {
		String id;
		String name;
	}

	@Test
	public void tableHandlerConvertsTablesAndFindsRealNames() throws Exception {
		DatabaseTableEntity entity = TableHandler.getTable(Sample.class);
		assertEquals("Sample", entity.getName());
		for (DatabaseTableColumnEntity column : entity.getColumns()) {
			// For each column, being named "id" must match being both a primary key and not
			// nullable.
			assertEquals(column.getName().equals("id"), column.isPrimarykey() && !column.isNullable());
		}
		Map<String, Integer> lengths = new HashMap<String, Integer>();
		for (Column column : TableHandler.formatToTable(entity).getColumns()) {
			lengths.put(column.getName(), column.getLength());
		}
		// Default lengths come out as 20 for the id column and 250 for name.
		assertEquals(Integer.valueOf(20), lengths.get("id"));
		assertEquals(Integer.valueOf(250), lengths.get("name"));

		Map<String, Object> data = new HashMap<String, Object>();
		data.put("type", "a");
		// Without a partition rule the real name is the table name. With one, ${type} is filled
		// from the data, so SAMPLE_${type} with type "a" gives SAMPLE_a.
		assertEquals("Sample", TableHandler.getRealtablename(Sample.class, data, (Database) null));
		entity.setPartitiontablerule("SAMPLE_${type}");
		assertEquals("SAMPLE_a", TableHandler.getRealtablename(entity, data, (Database) null));
		// the Table is cached for the entity: a later change of its rule is not seen
		entity.setPartitiontablerule("OTHER_${type}");
		data.put("type", "b");
		assertEquals("SAMPLE_b", TableHandler.getRealtablename(entity, data, (Database) null));
	}

	@Test
	public void appServiceFindsTheTableAndItsDatabase() throws Exception {
		DefaultApplication application = new DefaultApplication();
		application.init(new Configuration("demo"));
		// An empty anonymous subclass is enough to build one around the loaded application.
		AppService service = new AppService(application) {
		};
		assertEquals("USER_INFO", service.getRealtablename("USER_INFO", new HashMap<String, Object>()));
		// The Service found for the table runs a named-parameter query on the demo data, where
		// userid "2" is bob.
		assertEquals("bob", service.getServiceByTableName("USER_INFO")
				.queryList("SELECT username FROM USER_INFO WHERE userid = :userid",
						Collections.<String, Object> singletonMap("userid", "2"))
				.get(0).get("username"));
	}

	@Test
	public void classHandlerLoadsEachNamedClassOnce() throws Exception {
		// The empty entry between commas is skipped and the repeated String counts once, leaving a
		// set of two classes.
		assertEquals(new HashSet<Class<?>>(Arrays.asList(String.class, Integer.class)),
				ClassHandler.getClass("java.lang.String,,java.lang.Integer,java.lang.String"));
		assertTrue(ClassHandler.getClass(null).isEmpty());
	}

	@Test(expected = ClassNotFoundException.class)
	public void classHandlerFailsOnAnUnknownClass() throws Exception {
		// One unknown name fails the whole call, even after a valid one.
		ClassHandler.getClass("java.lang.String,no.Such");
	}

	@Test
	public void resultFactoryGivesTheBeanOfEachDataType() {
		// The array is indexed by DataType ordinal, so it must follow the enum's declaration order
		// and length; two consecutive constants map to StringResultBean.
		Class<?>[] beans = { JSONResultBean.class, PageResultBean.class, StringResultBean.class, StringResultBean.class,
				FileResultBean.class, ObjectResultBean.class };
		for (DataType dataType : DataType.values()) {
			assertEquals(beans[dataType.ordinal()], ResultFactory.get(dataType).getClass());
		}
	}

	/**
	 * Value source for fieldValueRules, which answers "got " followed by the field's name.
	 */
	public static class NameGet implements IValueGet {
		@Override
		public String get(ValueGetParam param) {
			return "got " + param.getField().getName();
		}
	}

	@Test
	public void fieldValueRules() throws Exception {
		FieldHandler handler = new FieldHandler(null);
		JSONObject data = JSON.parseObject("{\"name\":\"x\"}");
		Param field = new Param();
		field.setName("name");
		field.setDefaultvalue("d");
		// With no data value and no other source, the default value is used.
		assertEquals("d", handler.getValue(field, null, new JSONObject()));
		// A data value wins over the default.
		assertEquals("x", handler.getValue(field, null, data));
		field.setValuegetclass(NameGet.class.getName());
		// A valuegetclass answers in place of the default when the data has no value.
		assertEquals("got name", handler.getValue(field, null, new JSONObject()));
		field.setValue("own");
		// A fixed value wins over data, default and valuegetclass alike.
		assertEquals("own", handler.getValue(field, null, data));
		field.setUsemd5(true);
		// usemd5 returns a 32-character lowercase hex digest of the chosen value instead of the
		// value itself.
		assertEquals("b515e18aa3fbe7d264d7ca5a95ef73e1", handler.getValue(field, null, data));
		field.setUsemd5(false);
		field.setValueusegenerate(true);
		// valueusegenerate yields a fresh value on each call, so two calls differ.
		assertNotEquals(handler.getValue(field, null, data), handler.getValue(field, null, data));

		Param empty = new Param();
		empty.setName("none");
		empty.setNovalueusegenerate(true);
		// novalueusegenerate fills a missing value with a generated 32-character string.
		assertEquals(32, handler.getValue(empty, null, data).length());
		empty.setDefaultvalue("d");
		// A default value takes precedence over generation when the data has no value.
		assertEquals("d", handler.getValue(empty, null, data));
	}
}
