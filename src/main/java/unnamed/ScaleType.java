package unnamed;

/** FILL covers the target size, FIT fits inside it. */
public enum ScaleType {
    FILL, FIT
}
