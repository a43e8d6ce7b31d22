package top.coos.app.factory;

import top.coos.app.ifaces.IDatabaseSqlResolver;
import top.coos.app.ifaces.IProcessorHelper;
import top.coos.resource.handler.ResourceHandler;

public class IFaceFactory {
    /**
     * Looks up the bean registered for the interface on every call. The cast throws
     * ClassCastException if that bean is of another type.
     */
    public static final IProcessorHelper getProcessorHelper() throws Exception {
        return (IProcessorHelper) ResourceHandler.getBean(IProcessorHelper.class);
    }

    public static final IDatabaseSqlResolver getDatabaseSqlResolver() throws Exception {
        return (IDatabaseSqlResolver) ResourceHandler.getBean(IDatabaseSqlResolver.class);
    }
}
