/*
 * Base class for application services that keeps the Application given to its constructor and
 * resolves things by table name through it. Each of the three helpers first looks the table entity
 * up with getTableByName, so the other two depend on that lookup.
 */
package top.coos.app.service;

import java.util.Map;

import top.coos.app.Application;
import top.coos.app.entity.database.DatabaseTableEntity;
import top.coos.app.handler.TableHandler;
import top.coos.service.Service;

public abstract class AppService {
    public final Application application;

    public AppService(Application application) {
        this.application = application;
    }

    public final DatabaseTableEntity getTableByName(String name) {
        return application.getTableByName(name);
    }

    /**
     * Combines the looked-up table entity with the data map to get the real table name; any
     * exception from TableHandler is passed on to the caller.
     */
    public final String getRealtablename(String name, Map<String, Object> data) throws Exception {
        return TableHandler.getRealtablename(getTableByName(name), data, application);
    }

    /**
     * Asks the application for the Service bound to the table entity found by name.
     */
    public final Service getServiceByTableName(String name) {
        return application.getService(getTableByName(name));
    }
}
