/*
 * Defines the contract for one running app, which is initialized from a Configuration, optionally
 * with a Source, and then serves key/value caching, an AppContext that can be refreshed or
 * reloaded, a class loader, and the app and product ids. Servlet filter and control calls, session
 * creation, login, logout and generic events all pass through its trigger methods. The remaining
 * methods look up configured definitions by name: dictionaries, options, pages, resources,
 * services, service templates, databases, tables and columns. It also covers entity change and
 * delete notices and plugin access.
 */
package top.coos.app;

import com.alibaba.fastjson.JSONObject;

import java.net.URLClassLoader;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletRegistration;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;

import top.coos.Configuration;
import top.coos.app.bean.AppInfoBean;
import top.coos.app.bean.OptionBean;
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
import top.coos.app.plugin.Plugin;
import top.coos.app.session.AppSession;
import top.coos.app.source.Source;
import top.coos.bean.Database;
import top.coos.service.Service;

public interface Application {
	
	public void init(Configuration configuration) throws Exception;
	
	/**
	 * Variant of init that takes a Source alongside the Configuration.
	 */
	public void init(Configuration configuration,Source appsource) throws Exception;
	
	public Object getCache(String key);

	public void setServletRegistration(
			ServletRegistration servletRegistration);

	/**
	 * Returns an Application rather than void, so cache writes can be chained.
	 */
	public Application setCache(String key, Object value);

	/**
	 * 重载App上下文
	 */
	public void reloadAppContext();
	
	/**
	 * 初始化上下文
	 */
	public void initContext();
	
	public void refreshAppContext(AppContext appContext) throws Exception;

	public AppContext getAppContext();
	
	public URLClassLoader getClassLoader();
	
	public String getAppId();
	
	public String getProductId();

	/**
	 * Receives the FilterChain as well, so an implementation can choose whether the request
	 * continues down the chain.
	 */
	public void triggerFilter(Filter filter, ServletRequest request,
			ServletResponse response, FilterChain chain) throws Exception;

	public void triggerControl(HttpServlet servlet, ServletRequest request,
			ServletResponse response) throws Exception;

	public void triggerNewSession(AppSession session);

	public void triggerLogin(AppSession session);

	public void triggerLogout(AppSession session);

	/**
	 * The varargs carry event-specific arguments, and the boolean result lets the caller branch on
	 * the outcome.
	 */
	public boolean triggerEvent(AppEvent event,
			Object... args);

	public AppInfoBean getApp();

	public ProductInfoBean getProduct();

	public DictionaryEntity getDictionary(String name);

	public DictionaryEntity getDictionaryByName(String name);

	public List<OptionBean> getOptions(String name);

	/**
	 * Overload that takes the current AppSession, so an option list can vary per session.
	 */
	public List<OptionBean> getOptions(AppSession session,
			String name);

	public PageEntity getPage(String name);

	public ResourceEntity getResource(String name);

	/**
	 * Returns the ServiceBean definition. The getService overloads that take a Database or a
	 * DatabaseTableEntity return a Service instead.
	 */
	public ServiceBean getService(String name);

	public ServiceBean getServiceByName(String name);

	public ServiceTemplateEntity getServiceTemplate(String name);

	public Database getDatabase(String name);

	public Database getDatabaseByName(String name);

	public DatabaseTableEntity getTable(String name);

	public DatabaseTableEntity getTableByName(String name);

	public DatabaseTableColumnEntity getColumn(String name);

	/**
	 * Both take the base Entity type, so a single method serves every Entity subtype.
	 */
	public void triggerChange(Entity entity);

	public void triggerDelete(Entity entity);

	public void triggerPluginsChange();

	/**
	 * Named by a model name and given the raw HttpServletRequest, it returns an untyped Object and
	 * may throw any Exception.
	 */
	public Object processService(String modelName, HttpServletRequest request) throws Exception;

	public Service getService(Database db);
	
	public Service getService(DatabaseTableEntity table);
	
	/**
	 * Plugin settings and plugin instances are both keyed by the product id and app id together.
	 */
	public JSONObject getPluginSetting(String productId, String appId);

	public Plugin getPlugin(String productId, String appId);

	public JSONObject getPlugins();
	
}
