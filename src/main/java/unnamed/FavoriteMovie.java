package unnamed;

/**
 * A favourite title, one row of movieDB: id (index, 0 for a new row), title, the title's slug
 * (url), poster address, subtitle (duration) and description (preview).
 */
public final class FavoriteMovie {
    public final int id;
    public final String title;
    public final String url;
    public final String poster;
    public final String duration;
    public final String preview;

    public FavoriteMovie(int id, String title, String url, String poster, String duration, String preview) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.poster = poster;
        this.duration = duration;
        this.preview = preview;
    }
}
