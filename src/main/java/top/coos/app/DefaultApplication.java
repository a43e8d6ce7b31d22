/*
 * Holds one app's definitions, loaded as an AppContext, and serves them: lookups by id or name,
 * in-place edits of their lists, a key-value cache and the running of services over HTTP. init
 * must come first. It sets the configuration that gives the app id, builds the class loader, loads
 * the listeners through it and only then loads the context, so listeners already see the first
 * context. Most steps fire an AppEvent through triggerEvent. For the BEFORE events of a context
 * change, a filter or a control, a false answer stops the step. All lookups and edits share the
 * current AppContext and its lists.
 */
package top.coos.app;

import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.function.Function;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletRegistration;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import top.coos.Configuration;
import top.coos.app.bean.AppInfoBean;
import top.coos.app.bean.OptionBean;
import top.coos.app.bean.ParamBean;
import top.coos.app.bean.ProductInfoBean;
import top.coos.app.bean.service.ServiceBean;
import top.coos.app.context.AppContext;
import top.coos.app.entity.Entity;
import top.coos.app.entity.database.DatabaseTableColumnEntity;
import top.coos.app.entity.database.DatabaseTableEntity;
import top.coos.app.entity.dictionary.DictionaryEntity;
import top.coos.app.entity.page.PageEntity;
import top.coos.app.entity.resource.ResourceEntity;
import top.coos.app.entity.service.ServiceTemplateEntity;
import top.coos.app.event.AppEvent;
import top.coos.app.event.AppEventListener;
import top.coos.app.factory.IFaceFactory;
import top.coos.app.plugin.Plugin;
import top.coos.app.session.AppSession;
import top.coos.app.session.AppSessionHandler;
import top.coos.app.source.Source;
import top.coos.bean.Database;
import top.coos.service.Service;

/**
 * The Application of one app: its context comes from the Source given to init, else from
 * &lt;appid&gt;.json on the class path; its listeners are the AppEventListeners that
 * java.util.ServiceLoader finds through its class loader.
 */
public class DefaultApplication implements Application {

	/**
	 * Set by init; getAppId reads the app id from it, so most methods need init to have run first.
	 */
	private Configuration configuration;

	/**
	 * Null means the context is read from the class path as <appid>.json instead.
	 */
	private Source appsource;

	/**
	 * Replaced only through refreshAppContext; every lookup, edit and plugin setting reads its
	 * lists, and it stays null until a context is set.
	 */
	private AppContext appContext;

	/**
	 * Has no URLs of its own, so it finds classes and resources through the class loader of this
	 * class; ServiceLoader and the JSON lookup both go through it.
	 */
	private URLClassLoader classLoader;

	/**
	 * Starts empty, so events fired before init pass with true; triggerPluginsChange swaps in a
	 * whole new list.
	 */
	private List<AppEventListener> listeners = new ArrayList<AppEventListener>();

	/**
	 * Each single call is synchronized; reloadAppContext empties it without firing cache events.
	 */
	private final Map<String, Object> cache = Collections.synchronizedMap(new HashMap<String, Object>());

	private ServletRegistration servletRegistration;

	@Override
	public void init(Configuration configuration) throws Exception {
		init(configuration, null);
	}

	@Override
	public void init(Configuration configuration, Source appsource) throws Exception {
		this.configuration = configuration;
		this.appsource = appsource;
		// Must exist before triggerPluginsChange and initContext, which both load through it.
		this.classLoader = new URLClassLoader(new URL[0], DefaultApplication.class.getClassLoader());
		// Listeners come before the context, so SET_APP_CONTEXT_BEFORE and AFTER listeners already
		// run for the first context.
		triggerPluginsChange();
		initContext();
	}

	@Override
	public Object getCache(String key) {
		return cache.get(key);
	}

	@Override
	public Application setCache(String key, Object value) {
		// The put below happens whatever the listeners answer; both events get the key and the
		// value.
		triggerEvent(AppEvent.CACHE_DATA_BEFORE, key, value);
		cache.put(key, value);
		triggerEvent(AppEvent.CACHE_DATA_AFTER, key, value);
		return this;
	}

	@Override
	public void setServletRegistration(ServletRegistration servletRegistration) {
		this.servletRegistration = servletRegistration;
		this.servletRegistration.addMapping("/" + getAppId() + "/*");
	}

	@Override
	public void reloadAppContext() {
		// Emptied before loading, and emptied even if a listener then keeps the old context.
		cache.clear();
		initContext();
	}

	@Override
	public void initContext() {
		try {
			AppContext context;
			if (appsource != null) {
				// A given Source takes precedence over the class-path file.
				context = appsource.load(getAppId());
			} else {
				// For app id "demo" the resource is demo.json, looked up through the app's class
				// loader.
				try (InputStream in = classLoader.getResourceAsStream(getAppId() + ".json")) {
					context = JSON.parseObject(in, AppContext.class);
				}
			}
			refreshAppContext(context);
		} catch (Exception e) {
			// Any failure in loading, parsing or refreshing becomes an unchecked exception naming
			// the app.
			throw new IllegalStateException("app context of " + getAppId() + " not loaded", e);
		}
	}

	/**
	 * A false answer to SET_APP_CONTEXT_BEFORE keeps the old context.
	 */
	@Override
	public void refreshAppContext(AppContext appContext) throws Exception {
		// BEFORE listeners see the new context while the old one is still set; a veto also skips
		// the AFTER event.
		if (!triggerEvent(AppEvent.SET_APP_CONTEXT_BEFORE, appContext)) {
			return;
		}
		this.appContext = appContext;
		triggerEvent(AppEvent.SET_APP_CONTEXT_AFTER, appContext);
	}

	@Override
	public AppContext getAppContext() {
		return appContext;
	}

	@Override
	public URLClassLoader getClassLoader() {
		return classLoader;
	}

	@Override
	public String getAppId() {
		return configuration.getAppid();
	}

	@Override
	public String getProductId() {
		return getProduct().getId();
	}

	@Override
	public void triggerFilter(Filter filter, ServletRequest request, ServletResponse response, FilterChain chain)
			throws Exception {
		// The chain goes on only when every matching BEFORE listener answers true; the AFTER event
		// below fires in both cases.
		if (triggerEvent(AppEvent.TRIGGER_FILTER_BEFORE, filter, request, response)) {
			chain.doFilter(request, response);
		}
		triggerEvent(AppEvent.TRIGGER_FILTER_AFTER, filter, request, response);
	}

	/**
	 * Runs the service named by the path after /&lt;appid&gt;/ and writes its result as JSON.
	 */
	@Override
	public void triggerControl(HttpServlet servlet, ServletRequest request, ServletResponse response) throws Exception {
		if (triggerEvent(AppEvent.TRIGGER_CONTROL_BEFORE, servlet, request, response)) {
			HttpServletRequest httpRequest = (HttpServletRequest) request;
			// Path info "/list" gives the service name "list"; the request parameters become the
			// service data.
			Object result = processService(httpRequest.getPathInfo().substring(1), httpRequest);
			response.setContentType("application/json;charset=UTF-8");
			// The service result is written as JSON text with a UTF-8 content type.
			response.getWriter().write(JSON.toJSONString(result));
		}
		// Fires whether or not the BEFORE listeners let the service run.
		triggerEvent(AppEvent.TRIGGER_CONTROL_AFTER, servlet, request, response);
	}

	@Override
	public void triggerNewSession(AppSession session) {
		triggerEvent(AppEvent.NEW_SESSION, session);
	}

	@Override
	public void triggerLogin(AppSession session) {
		// The flag is set before the event, so LOGIN listeners already see a logged-in session.
		session.setLogin(true);
		triggerEvent(AppEvent.LOGIN, session);
	}

	@Override
	public void triggerLogout(AppSession session) {
		// Cleared before the event, so LOGOUT listeners already see the session as logged out.
		session.setLogin(false);
		triggerEvent(AppEvent.LOGOUT, session);
	}

	/**
	 * Runs the listeners of the event; false as soon as one answers false.
	 */
	@Override
	public boolean triggerEvent(AppEvent event, Object... args) {
		for (AppEventListener listener : listeners) {
			// Events match by getValue, not by identity. Listeners of other events are skipped,
			// and the first false answer ends the loop, so later listeners do not run; with no
			// matching listener the answer is true.
			if (listener.getListenerEvent().getValue().equals(event.getValue()) && !listener.run(args)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public AppInfoBean getApp() {
		return appContext.getApp();
	}

	@Override
	public ProductInfoBean getProduct() {
		return appContext.getProduct();
	}

	@Override
	public DictionaryEntity getDictionary(String name) {
		// Matches on the Entity id; getDictionaryByName below matches on the name.
		return find(appContext.getDictionaries(), Entity::getId, name);
	}

	@Override
	public DictionaryEntity getDictionaryByName(String name) {
		return find(appContext.getDictionaries(), DictionaryEntity::getName, name);
	}

	@Override
	public List<OptionBean> getOptions(String name) {
		DictionaryEntity dictionary = getDictionaryByName(name);
		// Null when no dictionary has that name; otherwise the dictionary's own options list.
		return dictionary == null ? null : dictionary.getOptions();
	}

	@Override
	public List<OptionBean> getOptions(AppSession session, String name) {
		// The session plays no part; every session gets the same options.
		return getOptions(name);
	}

	@Override
	public PageEntity getPage(String name) {
		return find(appContext.getPages(), Entity::getId, name);
	}

	@Override
	public ResourceEntity getResource(String name) {
		return find(appContext.getResources(), Entity::getId, name);
	}

	/**
	 * A service has no id: this finds it by name, as getServiceByName.
	 */
	@Override
	public ServiceBean getService(String name) {
		return getServiceByName(name);
	}

	@Override
	public ServiceBean getServiceByName(String name) {
		// The first service with that name, or null.
		return find(appContext.getServices(), ServiceBean::getName, name);
	}

	@Override
	public ServiceTemplateEntity getServiceTemplate(String name) {
		return find(appContext.getServicetemplates(), Entity::getId, name);
	}

	@Override
	public Database getDatabase(String name) {
		// Databases match on their own getId, not through Entity.
		return find(appContext.getDatabases(), Database::getId, name);
	}

	@Override
	public Database getDatabaseByName(String name) {
		return find(appContext.getDatabases(), Database::getName, name);
	}

	@Override
	public DatabaseTableEntity getTable(String name) {
		return find(appContext.getTables(), Entity::getId, name);
	}

	@Override
	public DatabaseTableEntity getTableByName(String name) {
		return find(appContext.getTables(), DatabaseTableEntity::getName, name);
	}

	@Override
	public DatabaseTableColumnEntity getColumn(String name) {
		// Tables are searched in order; the first column with that id in any table is returned.
		for (DatabaseTableEntity table : appContext.getTables()) {
			DatabaseTableColumnEntity column = find(table.getColumns(), Entity::getId, name);
			if (column != null) {
				return column;
			}
		}
		return null;
	}

	/**
	 * Puts the entity in place of the one of its kind with its id, or adds it.
	 */
	@Override
	public void triggerChange(Entity entity) {
		// The live list of the entity's kind in the context, so the change shows in every later
		// lookup.
		List<Entity> entities = getEntities(entity);
		Entity old = find(entities, Entity::getId, entity.getId());
		if (old == null) {
			entities.add(entity);
		} else {
			// A replacement keeps the old position; a new entity goes to the end.
			entities.set(entities.indexOf(old), entity);
		}
	}

	@Override
	public void triggerDelete(Entity entity) {
		List<Entity> entities = getEntities(entity);
		entities.remove(find(entities, Entity::getId, entity.getId()));
	}

	/**
	 * Loads the listeners again.
	 */
	@Override
	public void triggerPluginsChange() {
		// Filled separately and swapped in at the end, so events fired while loading still reach
		// the old listeners.
		List<AppEventListener> loaded = new ArrayList<AppEventListener>();
		for (AppEventListener listener : ServiceLoader.load(AppEventListener.class, classLoader)) {
			// Each listener gets this application before it can receive any event.
			listener.init(this);
			loaded.add(listener);
		}
		listeners = loaded;
	}

	@Override
	public Object processService(String modelName, HttpServletRequest request) throws Exception {
		JSONObject data = new JSONObject();
		for (Map.Entry<String, String[]> parameter : request.getParameterMap().entrySet()) {
			// Only the first value of each parameter is kept: ?a=1&a=2 gives a = "1".
			data.put(parameter.getKey(), parameter.getValue()[0]);
		}
		// The session is taken from the request through AppSessionHandler.
		ParamBean param = new ParamBean(data, AppSessionHandler.get(request));
		// The service is found by name, then run by the processor helper with this application and
		// the call's data.
		return IFaceFactory.getProcessorHelper().process(this, getService(modelName), param);
	}

	@Override
	public Service getService(Database db) {
		// A new Service each call, over the given database.
		return new Service(db);
	}

	@Override
	public Service getService(DatabaseTableEntity table) {
		// The table's databaseid is matched against the ids of the databases.
		return getService(getDatabase(table.getDatabaseid()));
	}

	@Override
	public JSONObject getPluginSetting(String productId, String appId) {
		// Settings nest as product id, then app id; a missing product gives null, and so does a
		// missing app below.
		JSONObject apps = getPlugins().getJSONObject(productId);
		return apps == null ? null : apps.getJSONObject(appId);
	}

	@Override
	public Plugin getPlugin(String productId, String appId) {
		JSONObject setting = getPluginSetting(productId, appId);
		// A new Plugin each call, or null when no setting exists.
		return setting == null ? null : new Plugin(productId, appId, setting);
	}

	@Override
	public JSONObject getPlugins() {
		return appContext.getPlugins();
	}

	@SuppressWarnings("unchecked")
	private List<Entity> getEntities(Entity entity) {
		// An entity of any other kind gets this fresh empty list.
		List<? extends Entity> entities = new ArrayList<Entity>();
		if (entity instanceof DictionaryEntity) {
			entities = appContext.getDictionaries();
		} else if (entity instanceof PageEntity) {
			entities = appContext.getPages();
		} else if (entity instanceof ResourceEntity) {
			entities = appContext.getResources();
		} else if (entity instanceof ServiceTemplateEntity) {
			entities = appContext.getServicetemplates();
		} else if (entity instanceof DatabaseTableEntity) {
			entities = appContext.getTables();
		} else if (entity instanceof DatabaseTableColumnEntity) {
			// the columns of the table that holds a column of this id
			for (DatabaseTableEntity table : appContext.getTables()) {
				// The loop goes over every table, so the columns of the last table holding that id
				// are used.
				if (find(table.getColumns(), Entity::getId, entity.getId()) != null) {
					entities = table.getColumns();
				}
			}
		}
		// The cast is unchecked; the list is the context's own, so adds and sets go straight into
		// it.
		return (List<Entity>) entities;
	}

	/**
	 * Linear search for the first item whose key equals value; a null value matches nothing, as
	 * does an item whose key is null.
	 */
	private static <T> T find(List<T> list, Function<T, String> key, String value) {
		for (T item : list) {
			if (value != null && value.equals(key.apply(item))) {
				return item;
			}
		}
		return null;
	}

}
