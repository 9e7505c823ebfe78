/*
 * Feedback screen with a toolbar and a FeedbackWebView that is created in code and loads its
 * startUrl. The view's fbSent value is observed with FeedbackCallback variant 2, and the submit
 * button's listener is handed the same web view so it acts on the loaded page. getAppVersion is a
 * static helper that builds a label-version string from the package manager.
 */
package com.android.movies.acts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import unnamed.BackHandler;
import unnamed.FeedbackBinding;
import unnamed.FeedbackCallback;
import unnamed.FeedbackClickListener;
import unnamed.FeedbackWebView;
import unnamed.LazyValue;
import unnamed.LiveValue;
import unnamed.ObserverAdapter;
import unnamed.PackageQueries;
import unnamed.Strings2;
import unnamed.SubmitClickListener;
import unnamed.SupportActivity;
import unnamed.SupportBar;
import unnamed.SwitchFactory;

public final class FdbckAct extends SupportActivity {
    /**
     * Set to 0 in the static block at the end of the class.
     */
    public static final int INITIAL_FLAG;
    public final String subject = Strings2.decode(-267231209057327L);
    public final LazyValue binding$delegate;
    public final BackHandler backCallback;

    // Returns the app label joined with its version name
    public static String getAppVersion(Context context) {
        Strings2.decode(-267974238399535L);
        try {
            PackageManager packageManager = context.getPackageManager();
            String label = context.getApplicationInfo().loadLabel(packageManager).toString();
            String versionName = (Build.VERSION.SDK_INT >= 33
                    ? PackageQueries.packageInfo(packageManager, context.getPackageName(), PackageQueries.noFlags())
                    : packageManager.getPackageInfo(context.getPackageName(), 0)).versionName;
            return label + "-" + (versionName == null ? Strings2.decode(-267939878661167L) : versionName);
        } catch (Exception e) {
            return Strings2.decode(-267948468595759L);
        }
    }

    public final FeedbackBinding getBinding() {
        Object value = this.binding$delegate.getValue();
        Strings2.decode(-267579101408303L);
        return (FeedbackBinding) value;
    }

    public FdbckAct() {
        // SwitchFactory variant 2 builds the FeedbackBinding on first read; getBinding casts the
        // result.
        this.binding$delegate = new LazyValue(new SwitchFactory(2, this));
        this.backCallback = new BackHandler(this, 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        getBackDispatcher().register(this, backCallback);
        this.setToolbar(this.getBinding().toolbar);
        SupportBar bar = getBar();
        if (bar != null) {
            bar.setHomeAsUp(true);
        }

        bar = getBar();
        if (bar != null) {
            bar.applyHomeIndicator();
        }

        bar = getBar();
        if (bar != null) {
            bar.setTitleText(Strings2.decode(-267914108857391L));
        }

        // Passes a null listener, so no click handler runs for this view.
        this.getBinding().disabledView.setOnClickListener(null);
        FeedbackWebView feedbackView = new FeedbackWebView(this);
        LiveValue fbSent = feedbackView.getFbSent();
        FeedbackCallback observer = new FeedbackCallback(2, this);
        // The observer is registered with this activity as owner and wrapped in ObserverAdapter
        // before the page starts loading.
        fbSent.observe(this, new ObserverAdapter(observer));
        feedbackView.loadUrl(feedbackView.startUrl);
        // SubmitClickListener variant 3 receives the web view created above.
        this.getBinding().submitButton.setOnClickListener(new SubmitClickListener(this, 3, feedbackView));
        this.getBinding().secondaryButton.setOnClickListener(new FeedbackClickListener(3, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Strings2.decode(-267763785002031L);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    static {
        INITIAL_FLAG = 0;
    }
}
