package unnamed;

/** A holder tied to its owner; ExoStreamer's names the context of the default data sources. */
public final class DbFactory {
    public final Object owner;

    public DbFactory(Object owner) {
        this.owner = owner;
    }
}
