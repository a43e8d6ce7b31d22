/*
 * String constants naming each kind of entity, all upper-case with a TB_ prefix, so callers share
 * one spelling instead of repeating literals.
 */
package top.coos.app.constant;

/**
 * Holds only constants; the three DATABASE entries name a database, its tables and their columns
 * as separate entity kinds.
 */
public class EntityConstant {
    public static final String PRODUCT = "TB_PRODUCT";
    public static final String APP = "TB_APP";
    public static final String CACHE = "TB_CACHE";
    public static final String THEME = "TB_THEME";
    public static final String SERVICE = "TB_SERVICE";
    public static final String SERVICE_TEMPLATE = "TB_SERVICE_TEMPLATE";
    public static final String RESOURCE = "TB_RESOURCE";
    public static final String PLUGIN = "TB_PLUGIN";
    public static final String PAGE = "TB_PAGE";
    public static final String DICTIONARY = "TB_DICTIONARY";
    public static final String DATABASE = "TB_DATABASE";
    public static final String DATABASE_TABLE = "TB_DATABASE_TABLE";
    public static final String DATABASE_TABLE_COLUMN = "TB_DATABASE_TABLE_COLUMN";
    public static final String CONTROL = "TB_CONTROL";
}
