/*
 * Named application events, mostly as BEFORE/AFTER pairs that bracket one step, such as caching
 * the application, session or data, or triggering filters and controls. Listeners report which
 * event they handle through AppEventListener.getListenerEvent. Every predefined constant uses the
 * same string for value and text. The constructor is public, so callers can create more events.
 * The class does not override equals or hashCode, so two instances built from the same strings are
 * not equal; match events by the shared constant or by getValue.
 */
package top.coos.app.event;

public class AppEvent {
    /**
     * 设置应用上下文
     */
    public static final AppEvent SET_APP_CONTEXT_BEFORE = new AppEvent("SET_APP_CONTEXT_BEFORE", "SET_APP_CONTEXT_BEFORE");
    /**
    * 设置应用上下文
    */
    public static final AppEvent SET_APP_CONTEXT_AFTER = new AppEvent("SET_APP_CONTEXT_AFTER", "SET_APP_CONTEXT_AFTER");

    /**
     * Pair bracketing the step that caches the application.
     */
    public static final AppEvent CACHE_APPLICATION_BEFORE = new AppEvent("CACHE_APPLICATION_BEFORE", "CACHE_APPLICATION_BEFORE");
    public static final AppEvent CACHE_APPLICATION_AFTER = new AppEvent("CACHE_APPLICATION_AFTER", "CACHE_APPLICATION_AFTER");

    /**
     * 新会话
     */
    public static final AppEvent NEW_SESSION = new AppEvent("NEW_SESSION", "NEW_SESSION");
    /**
     * 缓存应用session
     */
    public static final AppEvent CACHE_APP_SESSION_BEFORE = new AppEvent("CACHE_APP_SESSION_BEFORE", "CACHE_APP_SESSION_BEFORE");
    /**
     * Fired after the session cache step, closing the pair opened by CACHE_APP_SESSION_BEFORE.
     */
    public static final AppEvent CACHE_APP_SESSION_AFTER = new AppEvent("CACHE_APP_SESSION_AFTER", "CACHE_APP_SESSION_AFTER");


    /**
     * 缓存待用数据
     * */
    public static final AppEvent CACHE_DATA_BEFORE = new AppEvent("CACHE_DATA_BEFORE", "CACHE_DATA_BEFORE");
    public static final AppEvent CACHE_DATA_AFTER = new AppEvent("CACHE_DATA_AFTER", "CACHE_DATA_AFTER");

    /**
     * 触发过滤器
     * */
    public static final AppEvent TRIGGER_FILTER_BEFORE = new AppEvent("TRIGGER_FILTER_BEFORE", "TRIGGER_FILTER_BEFORE");
    public static final AppEvent TRIGGER_FILTER_AFTER = new AppEvent("TRIGGER_FILTER_AFTER", "TRIGGER_FILTER_AFTER");

    /**
     * Pair bracketing control triggering, alongside the filter pair above.
     */
    public static final AppEvent TRIGGER_CONTROL_BEFORE = new AppEvent("TRIGGER_CONTROL_BEFORE", "TRIGGER_CONTROL_BEFORE");
    public static final AppEvent TRIGGER_CONTROL_AFTER = new AppEvent("TRIGGER_CONTROL_AFTER", "TRIGGER_CONTROL_AFTER");

    /**
     * 登录
     */
    public static final AppEvent LOGIN = new AppEvent("LOGIN", "LOGIN");
    /**
     * 重新登录
     */
    public static final AppEvent RELOGIN = new AppEvent("RELOGIN", "RELOGIN");
    /**
     * 退出登录
     */
    public static final AppEvent LOGOUT = new AppEvent("LOGOUT", "LOGOUT");
    /**
     * 跳转登录页
     */
    public static final AppEvent TO_LOGIN_PAGE = new AppEvent("TO_LOGIN_PAGE", "TO_LOGIN_PAGE");
    /**
     * The remaining events are single signals with no BEFORE/AFTER counterpart, covering login by
     * user id, error-page redirects and URL login, authorization and permission checks.
     */
    public static final AppEvent USERID_DOLOGIN = new AppEvent("USERID_DOLOGIN", "USERID_DOLOGIN");
    public static final AppEvent TO_ERROR_PAGE = new AppEvent("TO_ERROR_PAGE", "TO_ERROR_PAGE");
    public static final AppEvent URL_SHOULD_LOGIN = new AppEvent("URL_SHOULD_LOGIN", "URL_SHOULD_LOGIN");
    public static final AppEvent URL_SHOULD_AUTHORIZE = new AppEvent("URL_SHOULD_AUTHORIZE", "URL_SHOULD_AUTHORIZE");

    public static final AppEvent URL_HAS_PERMISSION = new AppEvent("URL_HAS_PERMISSION", "URL_HAS_PERMISSION");


    /**
     * Identifying string; the text is kept separately even though every constant here sets both to
     * the same string.
     */
    private final String value;
    private final String text;

    public AppEvent(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }
}
