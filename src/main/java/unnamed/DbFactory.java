package unnamed;

/** A holder tied to its owner; ExoStreamer's names the context of the default data sources. */
public final class DbFactory {
    /** DetailsAct's favourite flag (false until read). */
    public Object value = Boolean.FALSE;
    public final Object owner;

    public DbFactory(Object owner) {
        this.owner = owner;
    }
}
