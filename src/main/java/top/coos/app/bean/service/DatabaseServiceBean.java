/*
 * Holds the configuration of a database-backed service: a table id, where, order-by and group-by
 * strings, a class string for the where clause, and a page size. Plain getters and setters expose
 * each value, and the processor type is fixed.
 */
package top.coos.app.bean.service;

import top.coos.app.enums.ModelProcessorType;

public class DatabaseServiceBean extends ServiceBean<DatabaseServiceFieldBean> {
    // Base
    private String tableid;
    // Database
    private String wheresql;
    private String orderbystr;
    private String groupbystr;
    private String wheresqlgetclass;
    /**
     * Primitive int, so an unset page size reads as 0, while the unset String fields read as null.
     */
    private int pagesize;

    @Override
    public ModelProcessorType getProcessortype() {
        // Constant for every instance, whatever the field values are.
        return ModelProcessorType.DATABASE;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public String getWheresqlgetclass() {
        return wheresqlgetclass;
    }

    public void setWheresqlgetclass(String wheresqlgetclass) {
        this.wheresqlgetclass = wheresqlgetclass;
    }

    public String getGroupbystr() {
        return groupbystr;
    }

    public void setGroupbystr(String groupbystr) {
        this.groupbystr = groupbystr;
    }

    public String getTableid() {
        return tableid;
    }

    public void setTableid(String tableid) {
        this.tableid = tableid;
    }

    public String getWheresql() {
        return wheresql;
    }

    public void setWheresql(String wheresql) {
        this.wheresql = wheresql;
    }

    public String getOrderbystr() {
        return orderbystr;
    }

    public void setOrderbystr(String orderbystr) {
        this.orderbystr = orderbystr;
    }



}
