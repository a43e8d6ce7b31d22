/*
 * Empty interface that adds nothing to Source beyond its type.
 */
package top.coos.app.source;

public interface DBSource extends Source {

}
