/*
 * Builds the targeted offer layout in code rather than from a resource: a FrameLayout root with a
 * ComposeView and a second FrameLayout stacked in it. The one-argument inflate forwards with no
 * parent. The three-argument form creates all three views from the inflater's context, optionally
 * attaches the root and returns them bound, with no id lookups that could fail.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import app.view.ViewProvider;

/**
 * Binds the targeted offer sheet: a ComposeView for its content, with a layer above it that holds
 * the snackbar.
 */
public final class FragmentTargetedOfferModalBinding implements ViewProvider {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final FrameLayout snackbarContainer;

    private FragmentTargetedOfferModalBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
            @NonNull FrameLayout snackbarContainer) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.snackbarContainer = snackbarContainer;
    }

    @Override
    @NonNull
    public FrameLayout getView() {
        return rootView;
    }

    @NonNull
    public static FragmentTargetedOfferModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTargetedOfferModalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final FrameLayout root = new FrameLayout(inflater.getContext());
        final ComposeView composeView = new ComposeView(inflater.getContext());
        final FrameLayout snackbarContainer = new FrameLayout(inflater.getContext());
        // Full width, but sized to its content in height.
        root.addView(composeView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added after the ComposeView, so the FrameLayout draws it on top, covering the whole
        // root.
        root.addView(snackbarContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // parent plays no other part: it is ignored unless attachToParent is true, and must then
        // be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentTargetedOfferModalBinding(root, composeView, snackbarContainer);
    }
}
