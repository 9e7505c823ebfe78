package unnamed;

import java.util.ArrayList;

/** Reads the parts of a live table's schema that take more than one statement. */
public final class SchemaReader {
    private SchemaReader() {
    }

    /** Every column pair of the foreign keys a PRAGMA foreign_key_list statement lists. */
    public static Iterable<ForeignKeyColumn> readForeignKeyColumns(SqlStatement statement) {
        int idIndex = StatementColumns.indexOf(statement, "id");
        int fromIndex = StatementColumns.indexOf(statement, "from");
        int toIndex = StatementColumns.indexOf(statement, "to");
        ArrayList<ForeignKeyColumn> columns = new ArrayList<>();
        while (statement.step()) {
            columns.add(new ForeignKeyColumn((int) statement.getLong(idIndex), statement.getText(fromIndex), statement.getText(toIndex)));
        }
        return columns;
    }

    /** The named index with its columns and their orders, the row id left out. */
    public static TableIndex readIndex(SqlConnection connection, String name, boolean unique) {
        ArrayList<String> columns = new ArrayList<>();
        ArrayList<String> orders = new ArrayList<>();
        try (SqlStatement statement = connection.prepare("SELECT name, desc FROM pragma_index_xinfo(?) WHERE cid >= 0 ORDER BY seqno")) {
            statement.bind(1, name);
            while (statement.step()) {
                columns.add(statement.getText(0));
                orders.add(statement.getLong(1) > 0 ? "DESC" : "ASC");
            }
        }
        return new TableIndex(name, unique, columns, orders);
    }
}
