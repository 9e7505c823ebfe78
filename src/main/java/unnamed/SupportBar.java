/*
 * Forwards title and home-button settings to the wrapped ActionBar; setHomeAsUp can show or hide
 * the up arrow, but applyHomeIndicator only ever turns the home button on.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;

/** The app's ActionBar. */
public final class SupportBar {
    public final ActionBar bar;

    public SupportBar(ActionBar bar) {
        this.bar = bar;
    }

    public void setHomeAsUp(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void applyHomeIndicator() {
        bar.setHomeButtonEnabled(true);
    }

    public void setTitleText(CharSequence title) {
        bar.setTitle(title);
    }
}
