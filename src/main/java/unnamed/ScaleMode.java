package unnamed;

/** The size an image is decoded for; DEFAULT keeps its own size. A size of 0 or less is open. */
public final class ScaleMode {
    public static final ScaleMode DEFAULT = new ScaleMode(0, 0);
    public final int width;
    public final int height;

    public ScaleMode(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
