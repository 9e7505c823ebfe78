package unnamed;

/** When a decode reads EXIF: never, only for types that carry it cheaply, or always. */
public enum SizeMode {
    IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL
}
