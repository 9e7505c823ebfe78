package unnamed;

/**
 * One query of MovieDao on a connection, chosen by kind: 0 adds the FavoriteMovie argument, 1
 * tells whether a favourite has the slug argument, 2 removes the favourites of the FavoriteMovie
 * argument's slug.
 */
public final class DaoQuery {
    public final int kind;
    public final Object argument;

    public DaoQuery(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    public Object invoke(SqlConnection connection) {
        if (kind == 1) {
            try (SqlStatement statement = connection.prepare("SELECT EXISTS(SELECT * FROM `movieDB` WHERE `url` = ?)")) {
                statement.bind(1, argument);
                return statement.step() && statement.firstColumnBoolean();
            }
        }
        FavoriteMovie movie = (FavoriteMovie) argument;
        String sql = kind == 0
                ? "INSERT OR ABORT INTO `movieDB` (`index`,`title`,`url`,`poster`,`duration`,`preview`) VALUES (nullif(?, 0),?,?,?,?,?)"
                : "DELETE FROM `movieDB` WHERE `url` = ?";
        try (SqlStatement statement = connection.prepare(sql)) {
            if (kind == 0) {
                statement.bind(1, movie.id);
                statement.bind(2, movie.title);
                statement.bind(3, movie.url);
                statement.bind(4, movie.poster);
                statement.bind(5, movie.duration);
                statement.bind(6, movie.preview);
            } else {
                statement.bind(1, movie.url);
            }
            statement.step();
        }
        return UnitValue.INSTANCE;
    }
}
