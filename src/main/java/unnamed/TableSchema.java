/*
 * Holds one table's schema so an expected form and a form read from the database can be compared;
 * equality relies on the collections' own equals, so their elements decide what matches.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** A table's columns, foreign keys and indices; an unknown (null) index set matches any. */
public final class TableSchema {
    public final Map<?, ?> columns;
    public final Set<?> foreignKeys;
    public final Set<?> indices;

    public TableSchema(Map<?, ?> columns, Set<?> foreignKeys, Set<?> indices) {
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TableSchema)) {
            return false;
        }
        TableSchema schema = (TableSchema) other;
        return columns.equals(schema.columns) && foreignKeys.equals(schema.foreignKeys)
                && (indices == null || schema.indices == null || indices.equals(schema.indices));
    }

    /**
     * Indices stay out of the hash because equals may ignore them; including them would give two
     * equal schemas different hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
