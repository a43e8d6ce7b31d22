/*
 * Holds everything one app is defined by, as read from JSON or given by a Source. That means its
 * app and product info; its dictionaries, pages, resources, services, service templates, databases
 * and tables; and its plugin settings. DefaultApplication reads and edits these lists in place,
 * and each getter returns the field itself. A list left unset keeps its empty default.
 */
package top.coos.app.context;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

import top.coos.app.bean.AppInfoBean;
import top.coos.app.bean.ProductInfoBean;
import top.coos.app.bean.service.ServiceBean;
import top.coos.app.entity.database.DatabaseTableEntity;
import top.coos.app.entity.dictionary.DictionaryEntity;
import top.coos.app.entity.page.PageEntity;
import top.coos.app.entity.resource.ResourceEntity;
import top.coos.app.entity.service.ServiceTemplateEntity;
import top.coos.bean.Database;

/**
 * 应用上下文：一个应用的全部定义。插件的设置为 产品ID -> 应用ID -> 设置。
 */
public class AppContext {

	/**
	 * Null until set; getApp and getProduct return these as they are.
	 */
	private AppInfoBean app;

	private ProductInfoBean product;

	private List<DictionaryEntity> dictionaries = new ArrayList<DictionaryEntity>();

	private List<PageEntity> pages = new ArrayList<PageEntity>();

	private List<ResourceEntity> resources = new ArrayList<ResourceEntity>();

	/**
	 * Services are found by name, while dictionaries, pages, resources, templates and tables are
	 * also found by Entity id.
	 */
	private List<ServiceBean> services = new ArrayList<ServiceBean>();

	private List<ServiceTemplateEntity> servicetemplates = new ArrayList<ServiceTemplateEntity>();

	/**
	 * Matched by their own id or name, since Database is not an Entity here.
	 */
	private List<Database> databases = new ArrayList<Database>();

	/**
	 * Each table holds its own columns; a column is found by searching across all these tables.
	 */
	private List<DatabaseTableEntity> tables = new ArrayList<DatabaseTableEntity>();

	/**
	 * Kept as raw JSON rather than beans; a missing product or app yields null in
	 * getPluginSetting.
	 */
	private JSONObject plugins = new JSONObject();

	public AppInfoBean getApp() {
		return app;
	}

	public void setApp(AppInfoBean app) {
		this.app = app;
	}

	public ProductInfoBean getProduct() {
		return product;
	}

	public void setProduct(ProductInfoBean product) {
		this.product = product;
	}

	public List<DictionaryEntity> getDictionaries() {
		return dictionaries;
	}

	public void setDictionaries(List<DictionaryEntity> dictionaries) {
		// The given list is stored as it is, replacing the default; later edits through
		// DefaultApplication change that list.
		this.dictionaries = dictionaries;
	}

	public List<PageEntity> getPages() {
		return pages;
	}

	public void setPages(List<PageEntity> pages) {
		this.pages = pages;
	}

	public List<ResourceEntity> getResources() {
		return resources;
	}

	public void setResources(List<ResourceEntity> resources) {
		this.resources = resources;
	}

	public List<ServiceBean> getServices() {
		return services;
	}

	public void setServices(List<ServiceBean> services) {
		this.services = services;
	}

	public List<ServiceTemplateEntity> getServicetemplates() {
		return servicetemplates;
	}

	public void setServicetemplates(List<ServiceTemplateEntity> servicetemplates) {
		this.servicetemplates = servicetemplates;
	}

	public List<Database> getDatabases() {
		return databases;
	}

	public void setDatabases(List<Database> databases) {
		this.databases = databases;
	}

	public List<DatabaseTableEntity> getTables() {
		return tables;
	}

	public void setTables(List<DatabaseTableEntity> tables) {
		this.tables = tables;
	}

	public JSONObject getPlugins() {
		return plugins;
	}

	public void setPlugins(JSONObject plugins) {
		this.plugins = plugins;
	}

}
