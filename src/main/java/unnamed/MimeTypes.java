package unnamed;

import java.util.Set;

/** The image types whose EXIF is read in the RESPECT_PERFORMANCE size mode. */
public final class MimeTypes {
    public static final Set<String> SUPPORTED = Set.of("image/jpeg", "image/webp", "image/heic", "image/heif");

    private MimeTypes() {
    }
}
