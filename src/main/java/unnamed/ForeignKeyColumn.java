package unnamed;

/** One column pair of a foreign key (a row of PRAGMA foreign_key_list). */
public final class ForeignKeyColumn {
    public final int keyId;
    public final String fromColumn;
    public final String toColumn;

    public ForeignKeyColumn(int keyId, String fromColumn, String toColumn) {
        this.keyId = keyId;
        this.fromColumn = fromColumn;
        this.toColumn = toColumn;
    }
}
