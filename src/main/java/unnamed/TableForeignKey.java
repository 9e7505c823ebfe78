package unnamed;

import java.util.List;

/** A foreign key of a table, as schema validation compares it. */
public record TableForeignKey(String referenceTable, String onDelete, String onUpdate, List<Object> columnNames,
        List<Object> referenceColumnNames) {
}
