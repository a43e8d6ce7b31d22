/*
 * Storage contract: load an application context by code, query typed records by id, by parameter
 * map or by page, count matches, and save a context as an object or as raw bytes.
 */
package top.coos.app.source;

import java.util.List;
import java.util.Map;

import top.coos.app.context.AppContext;
import top.coos.bean.result.PageResultBean;

public interface Source {

    AppContext load(String code);

    <T> T queryOne(String id, Class<T> t);

    <T> List<T> queryList(Map<String, Object> params, Class<T> t);

    <T> PageResultBean<T> queryPage(Map<String, Object> params, Class<T> t, int pageNo, int pageSize);

    /**
     * Takes a wildcard Class because it returns a count, not typed records.
     */
    long queryCount(Map<String, Object> params, Class<?> t);

    boolean save(AppContext appContext);

    /**
     * Overload that saves raw bytes instead of an AppContext.
     */
    boolean save(byte[] appdata);

}
