/*
 * Binds the calculator host layout, a FrameLayout whose one required child is a
 * FragmentContainerView. inflate builds the layout and passes its root to bind. Because bind has
 * only one lookup, it needs no labeled block: it either returns the binding or throws with that
 * child's resource name. getRoot and getView both return the FrameLayout root.
 */
package calculatorbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;
import calculatorresources.R;

/**
 * Binds the calculator host layout: the nav host that shows the calculator screens.
 */
public final class CalculatorBinding implements ViewBinding, ViewProvider {
    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final FrameLayout rootView;

    public CalculatorBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public FrameLayout getView() {
        return rootView;
    }

    @NonNull
    public static CalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout and ids come from calculatorresources.R, as the import shows.
        final View view = inflater.inflate(R.layout.activity_calculator, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CalculatorBinding bind(@NonNull View view) {
        // Kept in a variable so the same value can be named in the exception if the lookup fails.
        int id = R.id.nav_host_fragment;
        final FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (navHostFragment != null) {
            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new CalculatorBinding((FrameLayout) view, navHostFragment);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
