package unnamed;

/** An image from the app's resources, drawn for its density. */
public final class ResourceSource extends ImageSource {
    public final int density;

    public ResourceSource(int density) {
        this.density = density;
    }
}
