/*
 * Finds the home button inside an already inflated panel and wraps both. There is no inflate
 * method, so the caller supplies the view, which must be a LinearLayout or the cast in bind
 * throws.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/**
 * Binds the panel shown when no product was viewed yet, with its back-to-home button (layout empty_history_home, included by FragmentViewRecentlyBinding).
 */
public final class EmptyHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button homeButton;

    private EmptyHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button homeButton) {
        this.rootView = rootView;
        this.homeButton = homeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyHistoryBinding bind(@NonNull View view) {
        // Kept in a variable so the same value feeds both the lookup and the error message.
        int id = R.id.homeButton;
        final Button homeButton = (Button) ViewBindings.findChildViewById(view, id);
        if (homeButton != null) {
            return new EmptyHistoryBinding((LinearLayout) view, homeButton);
        }
        final String missingId = view.getResources().getResourceName(id);
        // A missing button ends here, with the button's full resource name, of the form
        // package:id/homeButton, in the message.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
