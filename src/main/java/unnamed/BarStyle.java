package unnamed;

/** androidx.activity's SystemBarStyle.auto: a bar's light and dark scrims and its dark-mode test. */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ResourcesPredicate detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, ResourcesPredicate detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}
