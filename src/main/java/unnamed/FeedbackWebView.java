package unnamed;

import android.content.Context;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.movies.Site;

import org.json.JSONObject;

/**
 * Web view (never shown) holding the site's feedback form: send fills the form's message and
 * version fields and submits it; fbSent turns true when the form's answer page has loaded, false
 * when the page fails.
 */
public final class FeedbackWebView extends WebView {
    public final String startUrl = Site.base() + "/feedback";
    private final LiveValue fbSent = new LiveValue();

    public FeedbackWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (url.startsWith(startUrl + "/sent")) {
                    fbSent.setValue(true);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    fbSent.setValue(false);
                }
            }
        });
    }

    public LiveValue getFbSent() {
        return fbSent;
    }

    public void send(String message, String version) {
        evaluateJavascript("var f = document.forms[0]; f.message.value = " + JSONObject.quote(message)
                + "; f.version.value = " + JSONObject.quote(version) + "; f.submit();", null);
    }
}
