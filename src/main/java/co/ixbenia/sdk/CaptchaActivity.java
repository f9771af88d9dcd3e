/*
 * Shows a captcha page in a WebView, seeded with cookies from the launching intent, and reports
 * outcomes as local broadcasts with action co.ixbenia.sdk.CAPTCHA_RESULT. onCreate reads the
 * extras, sets the cookies for captchaUrl, loads the page and registers a JavaScript interface
 * named android whose callback feeds onCaptchaCookie. The captcha_result extra is -1 when a new
 * cookie arrives, 0 on pause or when backing out, and 1 when a page finishes loading outside
 * isSfcc mode. isSfcc is static, so every instance shares the value set by the most recent
 * onCreate.
 */
package co.ixbenia.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CaptchaActivity extends Activity {

    /**
     * Overwritten from the isSfcc extra in each onCreate and read by onPageFinished.
     */
    public static Boolean isSfcc = false;
    public WebView webView;
    /**
     * Replaced in onCreate by the backBehaviour extra, so this default is overridden whenever
     * onCreate runs.
     */
    public IxbeNiaSDK.BackBehaviour backBehaviour = IxbeNiaSDK.BackBehaviour.GO_BACKGROUND;
    public String captchaUrl;

    /**
     * onPageFinished fires for every page load, redirects included, so one broadcast goes out per
     * finished page.
     */
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {

            Intent captchaIntent = new Intent();
            captchaIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
            // In isSfcc mode the broadcast carries no captcha_result extra at all, so receivers
            // see only the action.
            if (!CaptchaActivity.isSfcc) {
                captchaIntent.putExtra("captcha_result", 1);
            }
            LocalBroadcastManager.getInstance(CaptchaActivity.this).sendBroadcast(captchaIntent);
        }
    };

    /**
     * Handles the captcha result from the JavaScript interface.
     */
    private void onCaptchaCookie(String cookie, String captchaCookie) {
        IxbeNiaSDK.log("Captcha challenge resolved and got cookie");
        // Only a new cookie starting with "ixbenia=" counts. An empty cookie, or one equal to the
        // cookie given at launch, is ignored, and the activity stays open.
        if (captchaCookie.isEmpty() || cookie.equals(captchaCookie) || !captchaCookie.startsWith("ixbenia=")) {
            return;
        }

        // A -1 result carries the new cookie and the page URL. finish then closes the activity,
        // and the resulting onPause sends a further 0 result.
        Intent captchaIntent = new Intent();
        captchaIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
        captchaIntent.putExtra("captcha_result", -1);
        captchaIntent.putExtra("cookie", captchaCookie);
        captchaIntent.putExtra("captcha_url", captchaUrl);

        LocalBroadcastManager.getInstance(this).sendBroadcast(captchaIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history, and only at its start applies backBehaviour.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            switch (backBehaviour) {
                case GO_BACKGROUND:
                    moveTaskToBack(true);
                    break;
                case GO_BACK:
                    try {
                        // Stopping the load and detaching the client keep onPageFinished from
                        // broadcasting after the 0 result. The finally block closes the activity
                        // even if any of these steps throws.
                        webView.stopLoading();
                        webView.setWebViewClient(null);
                        Intent captchaIntent = new Intent();
                        captchaIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
                        captchaIntent.putExtra("captcha_result", 0);
                        captchaIntent.putExtra("captcha_url", captchaUrl);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(captchaIntent);
                    } catch (Exception ignored) {
                    } finally {
                        finish();
                    }
                    break;
                // Any other value leaves the activity open and does nothing.
                default:
                    break;
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get extra data
        Intent intent = getIntent();
        String cookie = intent.getStringExtra("cookie");
        ArrayList<String> cookieHeaders = intent.getStringArrayListExtra("cookieHeaders");
        isSfcc = intent.getBooleanExtra("isSfcc", false);
        captchaUrl = intent.getStringExtra("captcha_url");

        // allowThreadDiskWrites returns the previous policy, so layout inflation runs with disk
        // writes permitted and the old policy is restored in finally, even if setContentView
        // throws.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        backBehaviour = (IxbeNiaSDK.BackBehaviour) intent.getSerializableExtra("backBehaviour");
        // Creates and displays the WebView to the user
        try {
            setContentView(R.layout.ixbenia_captcha_design);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }

        CookieManager.getInstance().setAcceptCookie(true);
        // The launch cookie is set first, then each cookieHeaders entry, all for captchaUrl.
        CookieManager.getInstance().setCookie(captchaUrl, cookie);
        if (cookieHeaders != null && cookieHeaders.size() > 0) {
            for (String cookieStr : cookieHeaders) {
                CookieManager.getInstance().setCookie(captchaUrl, cookieStr);
            }
        }

        webView = findViewById(R.id.ixbenia_captcha_webview);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(captchaUrl);
        IxbeNiaSDK.log("Loading captcha url: " + captchaUrl);

        // The lambda captures the launch cookie so onCaptchaCookie can tell a newly issued cookie
        // from the one passed in.
        webView.addJavascriptInterface(new CaptchaJavascriptInterface(captchaCookie -> onCaptchaCookie(cookie, captchaCookie)), "android");
    }

    @Override
    public void onPause() {
        super.onPause();
        // This runs each time the activity leaves the foreground, including after moveTaskToBack
        // and finish, so a 0 result is sent in every such case.
        IxbeNiaInterceptor.resetHandlingResponseInProgress();
        Intent captchaIntent = new Intent();
        captchaIntent.setAction("co.ixbenia.sdk.CAPTCHA_RESULT");
        captchaIntent.putExtra("captcha_result", 0);
        captchaIntent.putExtra("captcha_url", captchaUrl);
        LocalBroadcastManager.getInstance(this).sendBroadcast(captchaIntent);
    }
}
