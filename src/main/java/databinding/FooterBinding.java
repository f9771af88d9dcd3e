/*
 * Inflates the footer row and wraps its FrameLayout root. No child views are looked up and there
 * is no bind method, so the binding can only be created through inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import res.R;

/**
 * Binds the last row of the recently viewed list (layout recently_viewed_footer_home), which clears
 * the history when tapped.
 */
public final class FooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FooterBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View view = inflater.inflate(R.layout.recently_viewed_footer_home, parent, false);
        // Attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        return new FooterBinding((FrameLayout) view);
    }
}
