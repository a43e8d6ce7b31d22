/*
 * A mutable bean, extending ServiceFieldBean, that describes how one service field maps onto a
 * database column. It holds the table and column ids, an optional link to a column of a related
 * table, custom SQL or function text and a comparison operator. Boolean flags choose which
 * statement parts (select, where, insert, update, order, group) use the field. Each getter and
 * setter reads or writes its field directly, with no validation or cross-field checks.
 */
package top.coos.app.bean.service;

public class DatabaseServiceFieldBean extends ServiceFieldBean {
    private String tableid;  /*表id*/
    private String columnid; /*字段id*/
    /**
     * The three related ids are separate strings, and nothing here requires them to be set
     * together or consistently.
     */
    private String relatedcolumnid;/*关联字段*/
    private String relatedtableid;/*关联表*/
    private String relatedtablecolumnid;/*关联表字段*/
    private String customsql;/*自定义sql*/
    private String customfunction;/*自定义函数*/
    /**
     * The operator is stored as raw text and is never checked against the listed symbols, so any
     * string is accepted.
     */
    private String comparisonoperator;/*比较符号>,<,=,like等*/

    /**
     * These flags start false, so a new bean takes part in no query part until each flag is
     * switched on.
     */
    private boolean forselect;/*是否用于查询*/
    private boolean forwhere;/*是否用于查条件*/
    private boolean forinsert; /*是否用于新增*/
    private boolean forupdate;   /*是否用于更新数据*/
    private boolean fororder; /*是否用于排序*/
    private boolean forgroup;    /*是否用于分组*/


    /**
     * This flag is negative, so its false default means the column default value is used unless it
     * is set to true.
     */
    private boolean notusecolumndefaultvalue;   /*是否不使用字段默认值*/


    public String getComparisonoperator() {
        return comparisonoperator;
    }

    public void setComparisonoperator(String comparisonoperator) {
        this.comparisonoperator = comparisonoperator;
    }

    public String getCustomfunction() {
        return customfunction;
    }

    public void setCustomfunction(String customfunction) {
        this.customfunction = customfunction;
    }

    public String getCustomsql() {
        return customsql;
    }

    public void setCustomsql(String customsql) {
        this.customsql = customsql;
    }

    public String getRelatedtablecolumnid() {
        return relatedtablecolumnid;
    }

    public void setRelatedtablecolumnid(String relatedtablecolumnid) {
        this.relatedtablecolumnid = relatedtablecolumnid;
    }

    public String getRelatedtableid() {
        return relatedtableid;
    }

    public void setRelatedtableid(String relatedtableid) {
        this.relatedtableid = relatedtableid;
    }

    public String getRelatedcolumnid() {
        return relatedcolumnid;
    }

    public void setRelatedcolumnid(String relatedcolumnid) {
        this.relatedcolumnid = relatedcolumnid;
    }

    public boolean isFororder() {
        return fororder;
    }

    public void setFororder(boolean fororder) {
        this.fororder = fororder;
    }

    public boolean isForgroup() {
        return forgroup;
    }

    public void setForgroup(boolean forgroup) {
        this.forgroup = forgroup;
    }


    public boolean isForwhere() {
        return forwhere;
    }

    public void setForwhere(boolean forwhere) {
        this.forwhere = forwhere;
    }

    public boolean isForinsert() {
        return this.forinsert;
    }

    public void setForinsert(boolean forinsert) {
        this.forinsert = forinsert;
    }

    public boolean isForupdate() {
        return this.forupdate;
    }

    public void setForupdate(boolean forupdate) {
        this.forupdate = forupdate;
    }

    public boolean isForselect() {
        return forselect;
    }

    public void setForselect(boolean forselect) {
        this.forselect = forselect;
    }


    public boolean isNotusecolumndefaultvalue() {
        return notusecolumndefaultvalue;
    }

    public void setNotusecolumndefaultvalue(boolean notusecolumndefaultvalue) {
        this.notusecolumndefaultvalue = notusecolumndefaultvalue;
    }

    public String getTableid() {
        return tableid;
    }

    public void setTableid(String tableid) {
        this.tableid = tableid;
    }

    public String getColumnid() {
        return columnid;
    }

    public void setColumnid(String columnid) {
        this.columnid = columnid;
    }
}
