package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.seltaro.galbeza.scanner.R;

/**
 * Popup dialogs shown over an activity.
 */
public final class BrirotiaDialogs {

    /**
     * Tells the user that the service is unavailable; onDismiss runs once the dialog is closed.
     */
    public static void showBriroTiaUnavailable(Activity activity, Runnable onDismiss) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.brirotia_unavailable_title)
                .setMessage(R.string.brirotia_unavailable_message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> onDismiss.run())
                .show();
    }
}
