/*
 * Kinds of response data; ResultFactory maps each to a result bean.
 */
package top.coos.app.enums;

/**
 * 数据类型
 */
public enum DataType {
    JSON,
    PAGE,
    XML,
    HTML, FILE, OTHER
}
