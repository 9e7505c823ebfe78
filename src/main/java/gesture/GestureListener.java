package gesture;

/** The screen that the gesture layout's swipes change (Stream); {@link GestureHandler} does the change. */
public interface GestureListener {
}
