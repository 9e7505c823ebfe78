package unnamed;

/** Holds the connection over the open helper's database (listener), made once per database. */
public final class DbCallback {
    public Object listener;
}
