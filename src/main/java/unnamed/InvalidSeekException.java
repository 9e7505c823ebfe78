package unnamed;

/** Media3's IllegalSeekPositionException: a start position outside the timeline. */
public final class InvalidSeekException extends IllegalStateException {
}
