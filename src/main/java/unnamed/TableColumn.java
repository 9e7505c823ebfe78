package unnamed;

import java.util.Objects;

/**
 * A column of a table, as schema validation compares it. createdFrom is 1 for the schema the app
 * expects and 2 for one read from the database; a default value is compared only when the
 * expected column names one.
 */
public final class TableColumn {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public TableColumn(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableColumn)) {
            return false;
        }
        TableColumn column = (TableColumn) other;
        return primaryKeyPosition == column.primaryKeyPosition && name.equals(column.name) && notNull == column.notNull
                && type.equalsIgnoreCase(column.type) && defaultMatches(this, column) && defaultMatches(column, this);
    }

    private static boolean defaultMatches(TableColumn expected, TableColumn found) {
        return expected.createdFrom != 1 || expected.defaultValue == null || expected.defaultValue.equals(found.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, primaryKeyPosition, notNull);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
