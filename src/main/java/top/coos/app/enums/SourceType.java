/*
 * Data-source kinds as plain constants with no behavior attached.
 */
package top.coos.app.enums;

/**
 * 数据来源类型：本地、ES、数据库
 */
public enum SourceType {
    LOCAL,
    ES,
    DB
}
