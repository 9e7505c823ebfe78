package unnamed;

/** A target side in pixels; an open side gives way to any source size. */
public final class SizeCalculator {
    private SizeCalculator() {
    }

    public static int targetSize(int size, ScaleType scaleType) {
        if (size > 0) {
            return size;
        }
        return scaleType == ScaleType.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
