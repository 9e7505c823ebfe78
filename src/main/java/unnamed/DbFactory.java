package unnamed;

public class DbFactory {
    /** DetailsAct's favourite flag (false until read) and the screen it belongs to. */
    public Object value = Boolean.FALSE;
    public final Object owner;

    public DbFactory(Object owner) {
        this.owner = owner;
    }
}
