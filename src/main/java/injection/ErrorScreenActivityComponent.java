package injection;

import com.seltaro.galbeza.webview.errorscreen.activities.ErrorScreenActivity;

// Injects the dependencies of the webview error screen activity.
public interface ErrorScreenActivityComponent {
    /**
     * Called from Hilt_ErrorScreenActivity.inject, at most once per activity instance.
     */
    void injectActivity(ErrorScreenActivity activity);
}
