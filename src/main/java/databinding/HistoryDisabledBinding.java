/*
 * Gives typed access to the history panel's clear button on a view inflated elsewhere, since only
 * bind is provided; getRoot returns that same view.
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
 * Binds the panel shown when the viewing history is turned off, with its button (layout history_disabled_home, included by FragmentViewRecentlyBinding).
 */
public final class HistoryDisabledBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button clearButton;

    private HistoryDisabledBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton) {
        this.rootView = rootView;
        this.clearButton = clearButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryDisabledBinding bind(@NonNull View view) {
        int id = R.id.clearButton;
        // The search runs below the given view; an absent id yields null, and the method then
        // throws naming the resource instead of returning a partial binding.
        final Button clearButton = (Button) ViewBindings.findChildViewById(view, id);
        if (clearButton != null) {
            // The cast requires the panel's root to be a LinearLayout.
            return new HistoryDisabledBinding((LinearLayout) view, clearButton);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
