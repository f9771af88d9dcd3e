/*
 * Wraps the activity_sign_in layout, whose root must be a FragmentContainerView. Both inflate
 * overloads end in bind, and no child views are looked up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import app.view.ViewProvider;
import res.R;

/**
 * Binds the sign-in screen's layout: the host of the sign-in graph is its root.
 */
public final class ActivitySignInBinding implements ViewProvider {
    @NonNull
    public final FragmentContainerView rootView;

    public ActivitySignInBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FragmentContainerView getView() {
        return rootView;
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the view gets no parent for its layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignInBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View view = inflater.inflate(R.layout.activity_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySignInBinding bind(@NonNull View view) {
        // The cast is the only check: a root of another type throws ClassCastException rather than
        // the missing-view error that ActivityMainBinding raises.
        return new ActivitySignInBinding((FragmentContainerView) view);
    }
}
