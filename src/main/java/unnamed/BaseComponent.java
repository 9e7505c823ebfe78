package unnamed;

/** A lifecycle its observers are removed from. */
public interface BaseComponent {
    void remove(Object observer);
}
