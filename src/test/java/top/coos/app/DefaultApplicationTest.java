/*
 * Checks DefaultApplication built from the "demo" configuration. It covers lookups by id and by
 * name, change and delete triggers on the app context, the cache's lifetime across reloads, plugin
 * settings, and login and logout. TestListeners records the listened-for events, and the list is
 * emptied after init so each test compares only the events of its own calls.
 */
package top.coos.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSON;

import top.coos.Configuration;
import top.coos.app.context.AppContext;
import top.coos.app.entity.database.DatabaseTableColumnEntity;
import top.coos.app.entity.page.PageEntity;
import top.coos.app.enums.ModelProcessorType;
import top.coos.app.event.AppEvent;
import top.coos.app.session.AppSession;

/**
 * The Application of the sample app (demo.json), as ApplicationFactory makes it.
 */
public class DefaultApplicationTest {

	private Application application;

	@Before
	public void init() throws Exception {
		// Clears both the event list and the refused event before init, so init's own listener
		// calls cannot be refused by a setting left from an earlier test.
		TestListeners.reset();
		application = new DefaultApplication();
		application.init(new Configuration("demo"));
		TestListeners.EVENTS.clear();
	}

	@Test
	public void findsDefinitionsByIdAndByName() {
		assertEquals("coos", application.getProductId());
		assertEquals("Demo", application.getApp().getName());
		// Options can be fetched with or without a session; here index 1 is the second option of
		// the "sex" list, and an unknown option name gives null.
		assertEquals("女", application.getOptions(new AppSession(), "sex").get(1).getText());
		assertNull(application.getOptions("nothing"));
		assertEquals("USER_INFO", application.getTable("user_info").getName());
		// The table id is lowercase and its name uppercase, and both lookups return the same
		// instance.
		assertSame(application.getTable("user_info"), application.getTableByName("USER_INFO"));
		assertEquals("username", application.getColumn("user_info.username").getName());
		// Database id "demodb" and name "demo" refer to the same entity.
		assertSame(application.getDatabase("demodb"), application.getDatabaseByName("demo"));
		assertEquals(ModelProcessorType.DATABASE, application.getService("users").getProcessortype());
		assertNull(application.getPage("missing"));
	}

	@Test
	public void changeReplacesOrAddsAndDeleteRemoves() {
		PageEntity page = new PageEntity();
		page.setId("index");
		page.setContent("new");
		// triggerChange replaces the entity that has the same id in place and appends one with a
		// new id, so the page list ends as [page, other].
		application.triggerChange(page);
		PageEntity other = new PageEntity();
		other.setId("other");
		application.triggerChange(other);
		assertEquals(Arrays.asList(page, other), application.getAppContext().getPages());
		application.triggerDelete(page);
		assertNull(application.getPage("index"));

		DatabaseTableColumnEntity column = new DatabaseTableColumnEntity();
		column.setId("user_info.sex");
		column.setName("gender");
		// A changed column replaces the one with its id, so a lookup by id sees the new name.
		application.triggerChange(column);
		assertEquals("gender", application.getColumn("user_info.sex").getName());
	}

	@Test
	public void cacheKeepsValuesUntilReload() {
		assertSame(application, application.setCache("k", "v"));
		assertEquals("v", application.getCache("k"));
		// A reload drops cached values. Among the listened-for events, CACHE_DATA_BEFORE fires
		// before the SET_APP_CONTEXT pair.
		application.reloadAppContext();
		assertNull(application.getCache("k"));
		assertEquals(Arrays.asList("CACHE_DATA_BEFORE", "SET_APP_CONTEXT_BEFORE", "SET_APP_CONTEXT_AFTER"),
				TestListeners.EVENTS);
	}

	@Test
	public void reloadKeepsTheOldContextWhenRefused() {
		AppContext old = application.getAppContext();
		// A false answer from the SET_APP_CONTEXT_BEFORE listener keeps the old context; once
		// nothing is refused, a reload swaps in a new one.
		TestListeners.refused = AppEvent.SET_APP_CONTEXT_BEFORE;
		application.reloadAppContext();
		assertSame(old, application.getAppContext());
		TestListeners.refused = null;
		application.reloadAppContext();
		assertNotSame(old, application.getAppContext());
	}

	@Test
	public void pluginsByProductAndApp() {
		// Plugins are keyed by product id, then by app id, with the setting object stored under
		// the app id; a wrong key at either level gives null.
		application.getPlugins().put("coos", JSON.parseObject("{\"demo\":{\"theme\":\"dark\"}}"));
		assertEquals("dark", application.getPluginSetting("coos", "demo").getString("theme"));
		assertEquals("dark", application.getPlugin("coos", "demo").getSetting().getString("theme"));
		assertNull(application.getPlugin("coos", "other"));
		assertNull(application.getPlugin("other", "demo"));
	}

	@Test
	public void loginAndLogoutMarkTheSessionOnceAfterPluginsChange() {
		AppSession session = new AppSession();
		// Login marks the session and logout unmarks it, and each fires its event exactly once,
		// even after triggerPluginsChange.
		application.triggerPluginsChange();
		application.triggerLogin(session);
		assertTrue(session.isLogin());
		application.triggerLogout(session);
		assertFalse(session.isLogin());
		assertEquals(Arrays.asList("LOGIN", "LOGOUT"), TestListeners.EVENTS);
	}
}
