package unnamed;

/** Where the modification log lives (a TEMP table) and the state of the tables it tracks. */
public final class LocalDatabase {
    public final boolean useTemp = true;
    public final TrackerState state = new TrackerState();
}
