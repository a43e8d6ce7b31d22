/*
 * ServiceBeanDeserializer reads a service's processortype text into one of these, which must match
 * a name exactly.
 */
package top.coos.app.enums;

/**
 * 服务处理类型：默认（执行子服务）、数据库、HTTP
 */
public enum ModelProcessorType {
    DEFAULT,
    DATABASE,
    HTTP
}
