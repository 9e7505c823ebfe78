package unnamed;

/** Runs one SQL statement on a connection. */
public final class ConnectionUtil {
    private ConnectionUtil() {
    }

    public static void execSql(SqlConnection connection, String sql) {
        try (SqlStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }
}
