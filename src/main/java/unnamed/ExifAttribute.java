package unnamed;

import java.nio.ByteOrder;

/** One EXIF tag's value. */
public final class ExifAttribute {
    public final String value;

    public ExifAttribute(String value) {
        this.value = value;
    }

    /** The value as a number; NumberFormatException when it is none. */
    public int getIntValue(ByteOrder order) {
        return Integer.parseInt(value.trim());
    }
}
