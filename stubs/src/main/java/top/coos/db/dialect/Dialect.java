/*
 * Stand-in for the framework's top.coos.db.dialect.Dialect: the type alone.
 */
package top.coos.db.dialect;

public interface Dialect {
}
