/*
 * SQL column types, each holding a numeric code kept as a string (e.g. "-5" for BIGINT) and its
 * type name as text, exposed through ValueAndText. For all ten constants the text equals the
 * constant's own name.
 */
package top.coos.app.enums;

public enum SqlType implements ValueAndText {

    VARCHAR("12", "VARCHAR"),
    INTEGER("4", "INTEGER"),
    BOOLEAN("16", "BOOLEAN"),
    BIGINT("-5", "BIGINT"),
    FLOAT("6", "FLOAT"),
    DOUBLE("8", "DOUBLE"),
    DECIMAL("3", "DECIMAL"),
    DATE("91", "DATE"),
    TIME("92", "TIME"),
    BLOB("2004", "BLOB"),
    ;
    private final String value;
    private final String text;

    SqlType(String value, String text) {
        this.value = value;
        this.text = text;
    }

    public String getValue() {
        return value;
    }
    public String getText() {
        return text;
    }
}
