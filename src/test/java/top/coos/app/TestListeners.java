/*
 * Event listeners for the tests. Each subclass binds one AppEvent and appends that event's value
 * to the shared EVENTS list when called. It answers false when its event equals the static refused
 * field, which lets a test make the application reject a step. reset clears both before a run.
 */
package top.coos.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.coos.app.event.AppEvent;
import top.coos.app.event.AppEventListener;

/**
 * Listeners found through META-INF/services: each records its event, and answers false while its
 * event is the refused one.
 */
public abstract class TestListeners extends AppEventListener {

	/**
	 * A synchronized list, since listeners can fire on container request threads while the test
	 * thread reads it.
	 */
	public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

	/**
	 * Volatile, so a value set by the test thread is seen by listeners on other threads; null
	 * refuses nothing.
	 */
	public static volatile AppEvent refused;

	private final AppEvent event;

	TestListeners(AppEvent event) {
		this.event = event;
	}

	public static void reset() {
		EVENTS.clear();
		refused = null;
	}

	@Override
	public AppEvent getListenerEvent() {
		return event;
	}

	@Override
	protected boolean onEvent(Object... objects) {
		// The event is recorded even when it is refused, so a rejected step still shows in EVENTS.
		EVENTS.add(event.getValue());
		return refused != event;
	}

	public static class FilterBefore extends TestListeners {
		public FilterBefore() {
			super(AppEvent.TRIGGER_FILTER_BEFORE);
		}
	}

	public static class ContextBefore extends TestListeners {
		public ContextBefore() {
			super(AppEvent.SET_APP_CONTEXT_BEFORE);
		}
	}

	public static class ContextAfter extends TestListeners {
		public ContextAfter() {
			super(AppEvent.SET_APP_CONTEXT_AFTER);
		}
	}

	public static class CacheApplicationBefore extends TestListeners {
		public CacheApplicationBefore() {
			super(AppEvent.CACHE_APPLICATION_BEFORE);
		}
	}

	public static class CacheApplicationAfter extends TestListeners {
		public CacheApplicationAfter() {
			super(AppEvent.CACHE_APPLICATION_AFTER);
		}
	}

	public static class CacheBefore extends TestListeners {
		public CacheBefore() {
			super(AppEvent.CACHE_DATA_BEFORE);
		}
	}

	public static class Login extends TestListeners {
		public Login() {
			super(AppEvent.LOGIN);
		}
	}

	public static class Logout extends TestListeners {
		public Logout() {
			super(AppEvent.LOGOUT);
		}
	}
}
