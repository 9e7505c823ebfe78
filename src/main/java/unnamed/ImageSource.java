package unnamed;

/** Where a decoded image comes from. */
public class ImageSource {
}
