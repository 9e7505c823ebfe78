/*
 * Extends Seekable with position, byte skipping and mode queries.
 */
package unnamed;

public interface TimeSource extends Seekable {
	long getPosition();
	long skip(long byteCount);
	int getMode();
}
