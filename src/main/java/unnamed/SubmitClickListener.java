package unnamed;

import android.view.View;

import com.android.movies.acts.FdbckAct;

/** Submit button of FdbckAct (kind 3): covers the form and hands the typed text and the app's version to the web view. */
public final class SubmitClickListener implements View.OnClickListener {
    public final FdbckAct owner;
    public final int kind;
    public final FeedbackWebView webView;

    public SubmitClickListener(FdbckAct owner, int kind, FeedbackWebView webView) {
        this.owner = owner;
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        FeedbackBinding binding = owner.getBinding();
        String message = String.valueOf(binding.feedbackInput.getText());
        binding.disabledView.setVisibility(View.VISIBLE);
        webView.send(message, FdbckAct.getAppVersion(owner));
    }
}
