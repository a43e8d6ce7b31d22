/*
 * Holds query criteria (product, app and account identifiers plus free-form key/value conditions)
 * in a mutable object whose setters and addWhere return the same instance, so calls can be
 * chained.
 */
package top.coos.app.source;

import java.util.HashMap;
import java.util.Map;

public class SourceQueryParam {

    private String productid;
    private String appid;
    private String accountcode;

    /**
     * Created at construction, so addWhere never meets a null map; adding an existing key replaces
     * its earlier value.
     */
    private Map<String,Object> where = new HashMap<>();

    public SourceQueryParam addWhere(String key,Object value) {
        this.where.put(key,value);
        return this;
    }

    /**
     * Returns the internal map itself, so edits by the caller change this object's conditions.
     */
    public Map<String,Object> getWhere() {
        return where;
    }

    public String getProductid() {
        return productid;
    }

    /**
     * Each setter returns this, allowing chains like setProductid(p).setAppid(a).
     */
    public SourceQueryParam setProductid(String productid) {
        this.productid = productid;
        return this;
    }

    public String getAppid() {
        return appid;
    }

    public SourceQueryParam setAppid(String appid) {
        this.appid = appid;
        return this;
    }

    public String getAccountcode() {
        return accountcode;
    }

    public SourceQueryParam setAccountcode(String accountcode) {
        this.accountcode = accountcode;
        return this;
    }

}
