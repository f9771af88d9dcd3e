/*
 * Binds the card screen's layout, whose root is itself a FragmentContainerView. bind does no child
 * lookups: it only casts the root, so it never throws the missing-view exception the other
 * bindings use, and it fails with ClassCastException if the root is any other type. The class
 * implements only ViewProvider and exposes the root through getView.
 */
package cardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.view.ViewProvider;
import resources.R;

/**
 * Binds the card screen's layout: the host of the card screens is its root.
 */
public final class ActivityCardUserBinding implements ViewProvider {
    @NonNull
    public final FragmentContainerView rootView;

    public ActivityCardUserBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getView() {
        return rootView;
    }

    @NonNull
    public static ActivityCardUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCardUserBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent only gives layout params here; the root is added below when attachToParent is
        // true, which requires a non-null parent.
        final View view = inflater.inflate(R.layout.activity_card_user, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityCardUserBinding bind(@NonNull View view) {
        // The cast is the only check that the inflated root is a FragmentContainerView.
        return new ActivityCardUserBinding((FragmentContainerView) view);
    }
}
