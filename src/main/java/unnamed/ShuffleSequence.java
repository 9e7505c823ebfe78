package unnamed;

import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.Random;

/** Media3's DefaultShuffleOrder under the app's names: a shuffled order of a playlist's length, drawn from its Random. */
public final class ShuffleSequence {
    public final Random random;
    public final ShuffleOrder.DefaultShuffleOrder order;

    public ShuffleSequence(Random random) {
        this(random, 0);
    }

    private ShuffleSequence(Random random, int length) {
        this.random = random;
        this.order = new ShuffleOrder.DefaultShuffleOrder(length, random.nextLong());
    }

    public ShuffleSequence withLength(int length) {
        return new ShuffleSequence(random, length);
    }
}
