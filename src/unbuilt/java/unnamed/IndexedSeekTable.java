/*
 * Answers seek requests from a table of parallel byte positions and times in microseconds. The
 * constructor copies both arrays, first adding a (0, 0) entry when the first time is above zero.
 * getSeekPoints locates the requested time with AudioChannels.binarySearchFloor and returns that
 * entry, paired with the next one when needed. The table is seekable only while it holds at least
 * one entry.
 */
package unnamed;

public final class IndexedSeekTable implements Seekable {
   public final LongArray positions;
   public final LongArray times;
   public long durationUs;

   public IndexedSeekTable(final long durationUs, long[] positions, final long[] times) {
      super();
      boolean lengthsMatch;
      if (positions.length == times.length) {
         lengthsMatch = true;
      } else {
         lengthsMatch = false;
      }

      Checks.checkArgument(lengthsMatch);
      int count = times.length;
      // For example, times {500, 900} with positions {40, 80} become {0, 500, 900} and {0, 40,
      // 80}. Empty input leaves both tables empty.
      if (count > 0 && times[0] > 0L) {
         // Prepend an entry at time zero.
         ++count;
         this.positions = new LongArray(count, 2);
         LongArray timeTable = new LongArray(count, 2);
         this.times = timeTable;
         this.positions.add(0L);
         timeTable.add(0L);
      } else {
         this.positions = new LongArray(count, 2);
         this.times = new LongArray(count, 2);
      }

      this.positions.addAll(positions);
      this.times.addAll(times);
      this.durationUs = durationUs;
   }

   @Override
   public final boolean isSeekable() {
      int size = this.times.size;
      boolean seekable = false;
      if (size > 0) {
         seekable = true;
      }

      return seekable;
   }

   @Override
   public final SeekEntryPair getSeekPoints(final long timeUs) {
      final LongArray timeTable = this.times;
      if (timeTable.size == 0) {
         SeekEntry start = SeekEntry.START;
         return new SeekEntryPair(start, start);
      } else {
         final int index = AudioChannels.binarySearchFloor(timeTable, timeUs);
         final long time = timeTable.get(index);
         final LongArray positionTable = this.positions;
         final SeekEntry entry = new SeekEntry(time, positionTable.get(index));
         // An exact time match, or the last entry, returns the same entry twice. Otherwise the
         // found entry is paired with the entry after it.
         return time != timeUs && index != timeTable.size - 1 ? new SeekEntryPair(entry, new SeekEntry(timeTable.get(index + 1), positionTable.get(index + 1))) : new SeekEntryPair(entry, entry);
      }
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }
}
