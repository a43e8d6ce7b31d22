/*
 * Runs one service definition from start to finish. Validators run first, then before-processors;
 * both get a ServiceParam built from the service and the request's ParamBean. The service's
 * processortype then picks one of three runs: a database query, an HTTP call, or a recursive run
 * of its nested services. After-processors run next, and the result is wrapped in a ResultBean
 * when resultformat is set. Database services get their SQL and target database from
 * ResolverHandler, while HTTP services build the URL, headers and body from FieldHandler values.
 * The class keeps no fields, so the only state shared down the recursion is the ParamBean.
 */
package top.coos.app.processor;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import top.coos.app.Application;
import top.coos.app.bean.DatabaseResolveResult;
import top.coos.app.bean.ParamBean;
import top.coos.app.bean.http.Param;
import top.coos.app.bean.service.DatabaseServiceBean;
import top.coos.app.bean.service.HTTPServiceBean;
import top.coos.app.bean.service.ServiceBean;
import top.coos.app.enums.DataType;
import top.coos.app.enums.HTTPDataType;
import top.coos.app.factory.ResultFactory;
import top.coos.app.handler.ClassHandler;
import top.coos.app.handler.FieldHandler;
import top.coos.app.handler.ResolverHandler;
import top.coos.app.ifaces.IProcessorHelper;
import top.coos.app.ifaces.IServiceProcessor;
import top.coos.app.ifaces.IServiceValidater;
import top.coos.app.ifaces.param.ServiceParam;
import top.coos.bean.result.ResultBean;
import top.coos.db.sql.SqlAndParam;
import top.coos.service.Service;
import top.coos.util.StringUtil;

/**
 * Runs a service: its validate classes, its before classes, the service by its processortype, its
 * after classes; the result goes into the bean of its resultformat where it names one.
 */
public class DefaultProcessorHelper implements IProcessorHelper {

	/**
	 * Order matters here. A validator that throws stops the call before any before-processor or
	 * query runs. After-processors receive only the ServiceParam built at the start, not the
	 * result, which is wrapped last.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public Object process(Application application, ServiceBean service, ParamBean param) throws Exception {
		// One ServiceParam is shared by validators, before-processors and after-processors, so
		// anything a processor sets on it is seen by the later ones.
		ServiceParam serviceParam = new ServiceParam(service, param);
		// Each listed class is instantiated fresh on every call through its no-arg constructor.
		// ClassHandler.getClass reads a comma-separated list, skips empty entries and duplicates,
		// and gives an empty set for null.
		for (Class<?> clazz : ClassHandler.getClass(service.getProcessvalidateclass())) {
			((IServiceValidater) clazz.newInstance()).validate(serviceParam);
		}
		for (Class<?> clazz : ClassHandler.getClass(service.getProcessbeforeclass())) {
			((IServiceProcessor) clazz.newInstance()).process(serviceParam);
		}
		Object result;
		// The DATABASE branch requires the bean to be a DatabaseServiceBean and the HTTP branch
		// requires an HTTPServiceBean; any other processortype falls to the nested-services run.
		switch (service.getProcessortype()) {
		case DATABASE:
			result = processDatabase(application, (DatabaseServiceBean) service, param);
			break;
		case HTTP:
			result = processHTTP((HTTPServiceBean) service, param);
			break;
		default:
			result = processDefault(application, service, param);
			break;
		}
		for (Class<?> clazz : ClassHandler.getClass(service.getProcessafterclass())) {
			((IServiceProcessor) clazz.newInstance()).process(serviceParam);
		}
		// resultformat must be a DataType constant name, since valueOf throws
		// IllegalArgumentException otherwise. For example, with JSON a DEFAULT service's
		// name-to-result map becomes the bean's value.
		if (!StringUtil.isEmpty(service.getResultformat())) {
			ResultBean bean = ResultFactory.get(DataType.valueOf(service.getResultformat()));
			bean.setValue(result);
			result = bean;
		}
		return result;
	}

	/**
	 * The rows; a page of them where the service has a page size.
	 */
	private Object processDatabase(Application application, DatabaseServiceBean service, ParamBean param) throws Exception {
		// Resolution yields both the SQL with named parameters and the database entity it targets;
		// the application maps that entity to the Service that runs the query.
		DatabaseResolveResult resolved = ResolverHandler.resolve(application, service, param, param.getData());
		Service dbService = application.getService(resolved.getDatabase());
		SqlAndParam sqlAndParam = resolved.getSqlAndParam();
		// Paging applies only for a positive page size. pageno comes from the request data and
		// defaults to 1 when absent; with page size 2 and pageno 2 over three rows, only the third
		// row is returned.
		if (service.getPagesize() > 0) {
			Integer pageno = param.getData().getInteger("pageno");
			return dbService.queryPage(sqlAndParam.getSql(), sqlAndParam.getParam(), pageno == null ? 1 : pageno,
					service.getPagesize());
		}
		return dbService.queryList(sqlAndParam.getSql(), sqlAndParam.getParam());
	}

	/**
	 * GET, or POST where there are body params; the answer as JSON or as text.
	 */
	private Object processHTTP(HTTPServiceBean service, ParamBean param) throws Exception {
		FieldHandler handler = new FieldHandler(service);
		// The same charset is used to URL-encode the query and form body, as the Content-Type
		// suffix, for the body bytes, and to decode the response.
		String charset = StringUtil.isEmpty(service.getChatset()) ? "UTF-8" : service.getChatset();
		String url = service.getUrl();
		// An empty query string leaves the URL untouched. Otherwise '&' is used when the URL
		// already holds a '?', else '?'; for example, q = 'a b' turns .../echo into
		// .../echo?q=a+b, because URLEncoder writes a space as '+'.
		String query = toForm(getValues(handler, service.getUrlparams(), param), charset);
		if (!query.isEmpty()) {
			url += (url.indexOf('?') < 0 ? "?" : "&") + query;
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Header values go through the same FieldHandler rules as the other params, so a
		// configured default applies when the data has no value.
		for (Map.Entry<String, String> header : getValues(handler, service.getHeaderparams(), param).entrySet()) {
			connection.setRequestProperty(header.getKey(), header.getValue());
		}
		Map<String, String> body = getValues(handler, service.getBodyparams(), param);
		// The request becomes a POST only when at least one body param is configured; otherwise
		// HttpURLConnection's default GET is sent with no body.
		if (!body.isEmpty()) {
			// Any requestdatatype other than JSON sends the body form-encoded.
			boolean json = service.getRequestdatatype() == HTTPDataType.JSON;
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type",
					(json ? "application/json" : "application/x-www-form-urlencoded") + ";charset=" + charset);
			try (OutputStream out = connection.getOutputStream()) {
				out.write((json ? JSON.toJSONString(body) : toForm(body, charset)).getBytes(charset));
			}
		}
		// getInputStream throws an IOException for statuses of 400 and above, so such an answer
		// leaves process as an exception rather than as text.
		try (InputStream in = connection.getInputStream()) {
			// The \\A delimiter makes the Scanner return the whole stream as one token; an empty
			// body has no token, hence the empty-string fallback.
			Scanner scanner = new Scanner(in, charset).useDelimiter("\\A");
			String text = scanner.hasNext() ? scanner.next() : "";
			// JSON.parse gives a JSONObject, a JSONArray or a scalar depending on the text; any
			// other response data type returns the raw string.
			return service.getResponsedatatype() == HTTPDataType.JSON ? JSON.parse(text) : text;
		}
	}

	/**
	 * Each nested service in turn: nested service name -> its result.
	 */
	private Object processDefault(Application application, ServiceBean<?> service, ParamBean param) throws Exception {
		// The ordered JSONObject keeps nested results in declaration order. A repeated nested name
		// overwrites the earlier result, and a null services list gives an empty object.
		JSONObject result = new JSONObject(true);
		if (service.getServices() != null) {
			for (ServiceBean<?> nested : service.getServices()) {
				// Recursion goes through process, so each nested service runs its own validators,
				// processors and result format, all between the outer before-processors and
				// after-processors.
				result.put(nested.getName(), process(application, nested, param));
			}
		}
		return result;
	}

	/**
	 * Builds name-to-value pairs in list order. A null list gives an empty map, and a repeated
	 * name keeps its first position but takes its last value.
	 */
	private static Map<String, String> getValues(FieldHandler handler, List<Param> params, ParamBean param) throws Exception {
		Map<String, String> values = new LinkedHashMap<String, String>();
		if (params != null) {
			for (Param field : params) {
				values.put(field.getName(), handler.getValue(field, param, param.getData()));
			}
		}
		return values;
	}

	/**
	 * Joins URL-encoded key=value pairs with '&', writing a null value as 'key=' with nothing
	 * after it; an empty map gives "", which processHTTP uses to skip the query.
	 */
	private static String toForm(Map<String, String> values, String charset) throws Exception {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> value : values.entrySet()) {
			form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(value.getKey(), charset)).append("=")
					.append(value.getValue() == null ? "" : URLEncoder.encode(value.getValue(), charset));
		}
		return form.toString();
	}

}
