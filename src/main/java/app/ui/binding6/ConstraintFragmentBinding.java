/*
 * View binding for a layout whose root is a ConstraintLayout containing a FragmentContainerView.
 * Callers either inflate the layout through one of two inflate overloads or pass an existing view
 * to bind. Both paths end in bind, which looks up the required child and wraps the views in the
 * binding. getView returns the root for use as a fragment or activity content view.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;
import res.LayoutIdRefs;
import res.NavDestinationIds;

public final class ConstraintFragmentBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * contentLayout and rootView receive the same object when built through bind.
     */
    public ConstraintFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull ConstraintLayout contentLayout
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getView() {
        return rootView;
    }

    @NonNull
    public static ConstraintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates against the parent so layout params are resolved for it, but always with
        // attachToRoot false. Attaching happens separately so that bind receives the inflated root
        // rather than the parent.
        final View view = inflater.inflate(LayoutIdRefs.constraintFragmentLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ConstraintFragmentBinding bind(@NonNull View view) {
        // Looks for the container id under the root. A missing view ends binding with a
        // NullPointerException naming the resource.
        final int fragmentContainerId = NavDestinationIds.fragmentContainer;
        final FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, fragmentContainerId);
        if (fragmentContainer == null) {
            final String missingId = view.getResources().getResourceName(fragmentContainerId);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        // The root is cast to ConstraintLayout and used for both layout fields. A different root
        // type fails here with a ClassCastException.
        return new ConstraintFragmentBinding((ConstraintLayout) view, fragmentContainer, (ConstraintLayout) view);
    }
}
