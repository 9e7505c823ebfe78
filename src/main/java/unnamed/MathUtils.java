/*
 * Rounds a double to the nearest int through Kotlin's roundToInt.
 */
package unnamed;

import kotlin.math.MathKt;

/** Kotlin's roundToInt. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int toInt(double value) {
        return MathKt.roundToInt(value);
    }
}
