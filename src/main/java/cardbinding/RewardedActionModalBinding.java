/*
 * Builds its view in code instead of inflating a layout: each inflate call creates a new
 * ComposeView from the inflater's context and wraps it. getView and getRoot return that same view,
 * so one object serves as both ViewProvider and ViewBinding.
 */
package cardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.view.ViewProvider;

/**
 * Binds the rewarded action sheet: one ComposeView, whose content the fragment sets.
 */
public final class RewardedActionModalBinding implements ViewProvider, ViewBinding {
    @NonNull
    public final ComposeView root;

    /**
     * Private, so instances come only from the inflate methods.
     */
    private RewardedActionModalBinding(@NonNull ComposeView root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ComposeView getView() {
        return root;
    }

    @Override
    @NonNull
    public ComposeView getRoot() {
        return root;
    }

    @NonNull
    public static RewardedActionModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardedActionModalBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final ComposeView view = new ComposeView(inflater.getContext());
        if (attachToParent) {
            // Runs only when attaching, and parent is dereferenced here, so a caller passing true
            // must also pass a parent.
            parent.addView(view);
        }
        return new RewardedActionModalBinding(view);
    }
}
