package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;

/** Media3's AudioAttributes for media of the content type. */
public final class AudioAttributesWrapper {
    public final AudioAttributes attributes;

    public AudioAttributesWrapper(int contentType) {
        this.attributes = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(contentType).build();
    }
}
