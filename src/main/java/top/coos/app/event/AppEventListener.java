/*
 * Base for event handlers: init stores the Application for subclasses, and run forwards its
 * arguments to onEvent. Until init is called, application stays null.
 */
package top.coos.app.event;

import top.coos.app.Application;

public abstract class AppEventListener {
    protected Application application;

    public final void init(Application application){
        this.application=application;
    }

    public final boolean run(Object... objects){
        return this.onEvent(objects);
    }

    public abstract AppEvent getListenerEvent();

    protected abstract boolean onEvent(Object... objects);
}
