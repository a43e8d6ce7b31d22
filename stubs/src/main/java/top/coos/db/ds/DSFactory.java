/*
 * Stand-in for the framework's top.coos.db.ds.DSFactory: the type alone.
 */
package top.coos.db.ds;

public interface DSFactory {
}
