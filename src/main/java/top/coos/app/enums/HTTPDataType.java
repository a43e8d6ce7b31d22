/*
 * Same constants as DataType except PAGE; nothing here converts between them.
 */
package top.coos.app.enums;

/**
 * 数据类型
 */
public enum HTTPDataType {
    JSON,
    XML,
    HTML, FILE, OTHER
}
