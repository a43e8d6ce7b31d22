package top.coos.app.factory;

import top.coos.app.ifaces.IDatabaseSqlResolver;
import top.coos.app.ifaces.IProcessorHelper;
import top.coos.resource.handler.ResourceHandler;

public class IFaceFactory {
    /**
     * Looks up the bean registered for the interface on every call.
     */
    public static final IProcessorHelper getProcessorHelper() throws Exception {
        return ResourceHandler.getBean(IProcessorHelper.class);
    }

    public static final IDatabaseSqlResolver getDatabaseSqlResolver() throws Exception {
        return ResourceHandler.getBean(IDatabaseSqlResolver.class);
    }
}
