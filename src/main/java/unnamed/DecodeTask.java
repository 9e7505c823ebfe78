package unnamed;

/** One image decode (SwitchFactory case 0): what to read, how, and when to read EXIF. */
public final class DecodeTask {
    public final ImageRequest request;
    public final ImageOptions imageOptions;
    public final SizeMode sizeMode;

    public DecodeTask(ImageRequest request, ImageOptions imageOptions, SizeMode sizeMode) {
        this.request = request;
        this.imageOptions = imageOptions;
        this.sizeMode = sizeMode;
    }
}
