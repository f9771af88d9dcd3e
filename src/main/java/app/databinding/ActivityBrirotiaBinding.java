/*
 * View binding for the activity_brirotia_scanner layout, whose root is a FragmentContainerView
 * with no child views to look up. inflate builds the view detached, attaches it only when asked,
 * then bind wraps it. getRoot serves ViewBinding and getView serves ViewProvider, and both return
 * the same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.view.ViewProvider;
import com.seltaro.galbeza.scanner.R;

/**
 * Binds the brirotia screen's layout: the host of its fragments is its root.
 */
public final class ActivityBrirotiaBinding implements ViewBinding, ViewProvider {
    @NonNull
    public final FragmentContainerView rootView;

    public ActivityBrirotiaBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getView() {
        return rootView;
    }

    @NonNull
    public static ActivityBrirotiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrirotiaBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only for its layout parameters; attaching is left to addView below,
        // so the view is added at most once.
        final View view = inflater.inflate(R.layout.activity_brirotia_scanner, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityBrirotiaBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the layout's root is not a FragmentContainerView.
        return new ActivityBrirotiaBinding((FragmentContainerView) view);
    }
}
