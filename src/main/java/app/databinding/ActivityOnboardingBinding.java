/*
 * View binding for the activity_brirotia_onboarding layout, exposed only through
 * ViewProvider.getView, which returns the FragmentContainerView root. inflate builds the view
 * detached and adds it to the parent only when asked. It then wraps the view directly, with no
 * bind step and no child lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.view.ViewProvider;
import res.R;

/**
 * Binds the scan & go onboarding screen's layout: the host of its graph (set by the activity) is its root.
 */
public final class ActivityOnboardingBinding implements ViewProvider {
    @NonNull
    public final FragmentContainerView rootView;

    public ActivityOnboardingBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getView() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With false the inflater returns the layout root itself rather than the parent, which the
        // cast below needs.
        final View view = inflater.inflate(R.layout.activity_brirotia_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Casting the inflated root throws ClassCastException if the layout's root element is
        // another type.
        return new ActivityOnboardingBinding((FragmentContainerView) view);
    }
}
