/*
 * Start and end pair that reset() sets to -1; toString returns an empty string.
 */
package unnamed;

public final class ResettablePosition extends ResettableBase {
    public ResettablePosition() {
        super(7);
    }

    @Override
    public final void reset() {
        this.start = -1;
        this.end = -1;
    }

    @Override
    public final String toString() {
        return "";
    }
}
