/*
 * Holds one HTTP service field's settings as a plain mutable bean: a name, a value, a default
 * value, a valuegetclass, content text and a set of boolean flags. Callers fill it through setters
 * and read it back, mostly through the IField interface; no method here derives, validates or
 * combines values.
 */
package top.coos.app.bean.service;

import top.coos.app.ifaces.IField;

public class HTTPServiceFieldBean implements IField {
    /**
     * String fields start as null until set, and each getter returns exactly what the last setter
     * stored.
     */
    private String name;
    private String value;

    private String defaultvalue;
    private String valuegetclass;
    private String content;
    /**
     * Boolean flags start false. Nothing here checks combinations, so valueusegenerate and
     * novalueusegenerate can both be true at once.
     */
    private boolean valueusegenerate;
    private boolean novalueusegenerate;
    private boolean forpassword;
    private boolean usemd5;
    private boolean nullable;
    private boolean forurlparam;
    private boolean forurl;
    private boolean forjson;
    private boolean forxml;
    private boolean forfile;

    @Override
    public boolean isNullable() {
        return nullable;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    @Override
    public boolean isForpassword() {
        return forpassword;
    }

    public void setForpassword(boolean forpassword) {
        this.forpassword = forpassword;
    }

    @Override
    public boolean isUsemd5() {
        return usemd5;
    }

    public void setUsemd5(boolean usemd5) {
        this.usemd5 = usemd5;
    }

    @Override
    public boolean isValueusegenerate() {
        return valueusegenerate;
    }

    public void setValueusegenerate(boolean valueusegenerate) {
        this.valueusegenerate = valueusegenerate;
    }

    @Override
    public boolean isNovalueusegenerate() {
        return novalueusegenerate;
    }

    public void setNovalueusegenerate(boolean novalueusegenerate) {
        this.novalueusegenerate = novalueusegenerate;
    }

    @Override
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getDefaultvalue() {
        return this.defaultvalue;
    }

    public void setDefaultvalue(String defaultvalue) {
        this.defaultvalue = defaultvalue;
    }

    @Override
    public String getValuegetclass() {
        return valuegetclass;
    }

    public void setValuegetclass(String valuegetclass) {
        this.valuegetclass = valuegetclass;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Like the other for-flag accessors below, this is not part of IField, so callers must cast to
     * this class to read it.
     */
    public boolean isForurlparam() {
        return forurlparam;
    }

    public void setForurlparam(boolean forurlparam) {
        this.forurlparam = forurlparam;
    }

    public boolean isForurl() {
        return forurl;
    }

    public void setForurl(boolean forurl) {
        this.forurl = forurl;
    }

    public boolean isForjson() {
        return forjson;
    }

    public void setForjson(boolean forjson) {
        this.forjson = forjson;
    }

    public boolean isForxml() {
        return forxml;
    }

    public void setForxml(boolean forxml) {
        this.forxml = forxml;
    }

    public boolean isForfile() {
        return forfile;
    }

    public void setForfile(boolean forfile) {
        this.forfile = forfile;
    }
}
