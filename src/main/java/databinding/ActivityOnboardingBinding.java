/*
 * Wraps the activity_onboarding_dynamicform layout, whose root must be a FrameLayout. Both inflate
 * overloads end in bind, which keeps that root as the only view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;

import app.view.ViewProvider;
import res.R;

/**
 * Binds the onboarding screen's layout: a frame around the host of the onboarding graph.
 */
public final class ActivityOnboardingBinding implements ViewProvider {
    @NonNull
    public final FrameLayout rootView;

    public ActivityOnboardingBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getView() {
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
        // attachToParent is not passed to the inflater; the view is added below instead, so true
        // with a null parent fails with NullPointerException.
        final View view = inflater.inflate(R.layout.activity_onboarding_dynamicform, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View view) {
        // No child is looked up, so the cast is the only check: a root of another type throws
        // ClassCastException.
        return new ActivityOnboardingBinding((FrameLayout) view);
    }
}
