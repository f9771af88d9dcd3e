package webview;

import com.talrarix.android.app.activities.webview.WebviewActivity;

// Injects the dependencies of the web view activity.
public interface WebviewActivityInjector {
    /**
     * Called from Hilt_WebviewActivity.inject, at most once per activity instance.
     */
    void injectWebviewActivity(WebviewActivity activity);
}
