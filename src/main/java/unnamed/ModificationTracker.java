package unnamed;

/** The database's change tracking (Room's invalidation tracker): its log table settings and lock. */
public final class ModificationTracker {
    public final LocalDatabase localDatabase = new LocalDatabase();
    public final Object lock = new Object();
}
