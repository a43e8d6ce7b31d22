/*
 * Contract for a value paired with display text; SqlType implements it.
 */
package top.coos.app.enums;

public interface ValueAndText {
    String getValue();
    String getText();
}
