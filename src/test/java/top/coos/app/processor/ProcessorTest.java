/*
 * Runs services through IFaceFactory's processor helper against the demo Application and an echo
 * HTTP server. The application is loaded once for the class. The JDK HttpServer listens on a
 * loopback port, and its /echo context answers with the method, raw query, X-Token header,
 * Content-Type and body it received, as one ordered JSON object. Service definitions are written
 * as single-quoted JSON strings. The static application, server and RUN list are shared by all
 * tests, and RUN is cleared before each one.
 */
package top.coos.app.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import top.coos.Configuration;
import top.coos.app.DefaultApplication;
import top.coos.app.bean.DatabaseResolveResult;
import top.coos.app.bean.ParamBean;
import top.coos.app.bean.service.DatabaseServiceBean;
import top.coos.app.bean.service.ServiceBean;
import top.coos.app.exception.ProcessorException;
import top.coos.app.factory.IFaceFactory;
import top.coos.app.handler.ResolverHandler;
import top.coos.app.ifaces.IServiceProcessor;
import top.coos.app.ifaces.IServiceValidater;
import top.coos.app.ifaces.IWhereSqlGet;
import top.coos.app.ifaces.param.ServiceParam;
import top.coos.app.ifaces.param.WhereSqlGetParam;
import top.coos.app.session.AppSession;
import top.coos.bean.result.JSONResultBean;
import top.coos.bean.result.PageResultBean;

/**
 * Services of the sample app run through the registered processor, resolver and H2; HTTP services
 * against a JDK HttpServer on 127.0.0.1 that echoes what it got.
 */
public class ProcessorTest {

	/**
	 * Names of before-processor and after-processor calls in call order, such as "before outer".
	 */
	private static final List<String> RUN = new ArrayList<String>();

	private static DefaultApplication application;

	private static HttpServer server;

	@BeforeClass
	public static void start() throws Exception {
		application = new DefaultApplication();
		application.init(new Configuration("demo"));
		// Port 0 picks a free port, read back through getAddress; a backlog of 0 means the system
		// default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/echo", exchange -> {
			// An ordered JSONObject keeps keys in insertion order. fastjson leaves out null values
			// when writing, so an absent query, header or Content-Type does not appear in the
			// echo.
			JSONObject echo = new JSONObject(true);
			echo.put("method", exchange.getRequestMethod());
			echo.put("query", exchange.getRequestURI().getRawQuery());
			echo.put("token", exchange.getRequestHeaders().getFirst("X-Token"));
			echo.put("type", exchange.getRequestHeaders().getFirst("Content-Type"));
			Scanner body = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
			echo.put("body", body.hasNext() ? body.next() : "");
			// sendResponseHeaders needs the exact byte length, so the UTF-8 bytes are built first.
			byte[] answer = echo.toJSONString().getBytes("UTF-8");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	@Before
	public void clear() {
		RUN.clear();
	}

	/**
	 * Parses the service text into a ServiceBean and the data into a fresh ParamBean with a new
	 * AppSession, then runs the registered processor helper.
	 */
	private static Object process(String service, String data) throws Exception {
		ParamBean param = new ParamBean(JSON.parseObject(data), new AppSession());
		return IFaceFactory.getProcessorHelper().process(application, JSON.parseObject(service, ServiceBean.class), param);
	}

	@Test
	public void resolverGivesTheSqlOfTheFieldsAndTheDatabase() throws Exception {
		ParamBean param = new ParamBean(JSON.parseObject("{\"username\":\"b%\"}"), new AppSession());
		// The stored "users" service resolves to a like on username, ordered by userid, on
		// database demodb.
		DatabaseResolveResult result = ResolverHandler.resolve(application,
				(DatabaseServiceBean) application.getService("users"), param, param.getData());
		assertEquals("SELECT T1.userid userid, T1.username username, T1.sex sex FROM USER_INFO T1"
				+ " WHERE T1.username like :username ORDER BY T1.userid", result.getSqlAndParam().getSql());
		// Only the where field becomes a named parameter.
		assertEquals("{username=b%}", result.getSqlAndParam().getParam().toString());
		assertEquals("demodb", result.getDatabase().getId());
	}

	/**
	 * Supplies extra where SQL containing its own OR.
	 */
	public static class NotCarol implements IWhereSqlGet {
		@Override
		public String get(WhereSqlGetParam param) {
			return "T1.username <> 'carol' OR T1.sex = '1'";
		}
	}

	@Test
	public void givenSqlIsJoinedAsWrittenWithGroupAndOrder() throws Exception {
		// The single quotes inside wheresql are escaped as \\' for the JSON parser. "sex" is
		// selected and grouped, while "name" compares username with <> against the data value "x".
		String service = "{'processortype':'DATABASE','name':'bySex','tableid':'user_info','wheresql':'T1.sex IN (\\'1\\', \\'2\\')',"
				+ "'wheresqlgetclass':'" + NotCarol.class.getName() + "','orderbystr':'T1.sex DESC',"
				+ "'fields':[{'name':'sex','columnid':'user_info.sex','forselect':true,'forgroup':true},"
				+ "{'name':'name','columnid':'user_info.username','forwhere':true,'comparisonoperator':'<>'}]}";
		// The grouped sex values, ordered by T1.sex DESC, come out with "2" before "1".
		assertEquals("[{\"sex\":\"2\"},{\"sex\":\"1\"}]", JSON.toJSONString(process(service, "{'name':'x'}")));
	}

	@Test
	public void pageOfRows() throws Exception {
		String service = "{'processortype':'DATABASE','name':'page','tableid':'user_info','pagesize':2,"
				+ "'wheresql':'T1.userid IS NOT NULL','fields':[{'name':'name','columnid':'user_info.username','forselect':true,'fororder':true}]}";
		// Page size 2 and pageno 2 over three rows sorted by name leave only the third one, carol,
		// while the total count stays 3.
		PageResultBean<?> page = (PageResultBean<?>) process(service, "{'pageno':2}");
		assertEquals(3, page.getTotalcount());
		assertEquals("[{\"name\":\"carol\"}]", JSON.toJSONString(page.getValue()));
		// Without pageno in the data the page number defaults to 1.
		assertEquals(1, ((PageResultBean<?>) process(service, "{}")).getPageno());
	}

	public static class Refuse implements IServiceValidater {
		@Override
		public void validate(ServiceParam param) throws ProcessorException {
			throw new ProcessorException("refused " + param.getService().getName());
		}
	}

	public static class RunBefore implements IServiceProcessor {
		@Override
		public void process(ServiceParam param) {
			RUN.add("before " + param.getService().getName());
		}
	}

	public static class RunAfter implements IServiceProcessor {
		@Override
		public void process(ServiceParam param) {
			RUN.add("after " + param.getService().getName());
		}
	}

	@Test
	public void validatorStopsTheCall() throws Exception {
		try {
			// The validator throws before any before-processor runs, so RUN stays empty.
			process("{'processortype':'DEFAULT','name':'x','processvalidateclass':'" + Refuse.class.getName()
					+ "','processbeforeclass':'" + RunBefore.class.getName() + "'}", "{}");
			fail();
		} catch (ProcessorException e) {
			assertEquals("refused x", e.getMessage());
		}
		assertTrue(RUN.isEmpty());
	}

	@Test
	public void defaultRunsNestedServicesBetweenBeforeAndAfterIntoItsResultFormat() throws Exception {
		String service = "{'processortype':'DEFAULT','name':'outer','resultformat':'JSON','processbeforeclass':'"
				+ RunBefore.class.getName() + "','processafterclass':'" + RunAfter.class.getName() + "','services':["
				+ "{'name':'inner','processortype':'DEFAULT','processbeforeclass':'" + RunBefore.class.getName() + "'},"
				+ "{'name':'users','processortype':'DATABASE','tableid':'user_info',"
				+ "'fields':[{'name':'id','columnid':'user_info.userid','forselect':true,'forwhere':true}]}]}";
		// The outer DEFAULT service has a JSON result format and before- and after-processors.
		// Nested "inner" has only a before-processor, and "users" selects and filters by id.
		JSONResultBean result = (JSONResultBean) process(service, "{'id':'3'}");
		// "inner" has no nested services, so its result is an empty object; "users" returns the
		// row whose userid equals the data id "3".
		assertEquals("{\"inner\":{},\"users\":[{\"id\":\"3\"}]}", JSON.toJSONString(result.getValue()));
		// Nested services run between the outer before and after; "inner" has no after-processor
		// and "users" has no processors at all.
		assertEquals(Arrays.asList("before outer", "before inner", "after outer"), RUN);
	}

	@Test
	public void httpGetWithUrlParamsAndHeaders() throws Exception {
		String service = "{'processortype':'HTTP','name':'get','url':'http://127.0.0.1:" + server.getAddress().getPort()
				+ "/echo','urlparams':[{'name':'q'}],'headerparams':[{'name':'X-Token','defaultvalue':'t'}]}";
		JSONObject echo = (JSONObject) process(service, "{'q':'a b'}");
		// "a b" is form-encoded as a+b. With no body params the request is a GET with an empty
		// body, so no Content-Type appears in the echo.
		assertEquals(JSON.parseObject("{'method':'GET','query':'q=a+b','token':'t','body':''}"), echo);
	}

	@Test
	public void httpPostWithJsonBodyAnsweredAsText() throws Exception {
		String service = "{'processortype':'HTTP','name':'post','url':'http://127.0.0.1:" + server.getAddress().getPort()
				+ "/echo','requestdatatype':'JSON','responsedatatype':'OTHER','bodyparams':[{'name':'name'}]}";
		String echo = (String) process(service, "{'name':'x'}");
		// With no urlparams or headerparams, query and token are null and drop out of the echoed
		// JSON.
		assertEquals("{\"method\":\"POST\",\"type\":\"application/json;charset=UTF-8\",\"body\":\"{\\\"name\\\":\\\"x\\\"}\"}",
				echo);
	}
}
