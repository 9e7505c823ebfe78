/*
 * A single Robolectric test of the feedback screen against a MovieSite that try-with-resources
 * closes. It reaches the form's WebView through the submit button's listener, checks the loaded
 * address, types a message containing quotes, and submits. It then reads the JavaScript the
 * WebView was asked to run, expecting the message escaped as a string literal plus the version.
 * Finally it reports the page as finished at the sent address and expects a toast and the activity
 * finishing.
 */
package com.android.movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.movies.acts.FdbckAct;
import com.android.movies.site.MovieSite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.FeedbackBinding;
import unnamed.FeedbackWebView;
import unnamed.Strings2;
import unnamed.SubmitClickListener;

@RunWith(RobolectricTestRunner.class)
public class FdbckActTest {
    @Test
    public void sendsMessageAndVersionThroughTheFormAndClosesWhenSent() throws Exception {
        try (MovieSite site = MovieSite.start()) {
            FdbckAct act = Robolectric.buildActivity(FdbckAct.class).setup().get();
            assertEquals(Strings2.decode(-267914108857391L), act.getSupportActionBar().getTitle());

            FeedbackBinding binding = act.getBinding();
            // The WebView is not reached through the binding here but through the webView field of
            // the button's SubmitClickListener.
            FeedbackWebView web = ((SubmitClickListener) shadowOf(binding.submitButton).getOnClickListener()).webView;
            ShadowWebView shadowWeb = shadowOf(web);
            assertEquals(site.base() + "/feedback", shadowWeb.getLastLoadedUrl());

            binding.feedbackInput.setText("The \"player\" stalls");
            binding.submitButton.performClick();
            String script = shadowWeb.getLastEvaluatedJavascript();
            // The quotes in the input must come out as \" so the JavaScript literal stays whole;
            // passing script as the message shows the full script when the check fails.
            assertTrue(script, script.contains("f.message.value = \"The \\\"player\\\" stalls\""));
            assertTrue(script, script.contains("f.version.value = \"Movies-1.0\""));
            // The disabled overlay is shown once submit is pressed and while the send is pending.
            assertEquals(View.VISIBLE, binding.disabledView.getVisibility());

            // The shadow WebView loads nothing, so the client's onPageFinished is called directly
            // with the sent address, and the idle runs what it posted.
            shadowWeb.getWebViewClient().onPageFinished(web, site.base() + "/feedback/sent");
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Strings2.decode(-265526107040815L), ShadowToast.getTextOfLatestToast());
            assertTrue(act.isFinishing());
        }
    }
}
