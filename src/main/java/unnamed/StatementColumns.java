package unnamed;

/** Column lookup by name in a statement's result. */
public final class StatementColumns {
    private StatementColumns() {
    }

    /** The index of the named column, or -1. */
    public static int indexOf(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
