/*
 * Binds the LayoutIds.activityMain layout by looking up its two required children and failing fast
 * if either one is absent. Both inflate overloads end in bind, and the binding keeps the root
 * LinearLayout and the two children as final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.injection.LayoutIds;
import app.injection.ViewIds;
import app.view.ViewProvider;

/**
 * Binds the main screen's layout: the nav host and the bottom navigation below it.
 */
public final class ActivityMainBinding implements ViewProvider {
    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final LinearLayout rootView;

    public ActivityMainBinding(
            @NonNull LinearLayout rootView,
            @NonNull FragmentContainerView navHostFragment,
            @NonNull BottomNavigationView bottomNavigation
    ) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
        this.bottomNavigation = bottomNavigation;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is given only for layout params, and attaching is done below, so attachToParent
        // true needs a non-null parent.
        final View view = inflater.inflate(LayoutIds.activityMain, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // id always holds the id that was looked up last, so when a lookup fails the message names
        // exactly that view.
        int id = ViewIds.navHostFragment;
        // findChildViewById searches the children of view, not view itself.
        final FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (navHostFragment != null) {
            id = ViewIds.bottomNavigation;
            final BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(view, id);
            if (bottomNavigation != null) {
                return new ActivityMainBinding((LinearLayout) view, navHostFragment, bottomNavigation);
            }
        }
        // Example: the nav host is found but the bottom navigation is not, so id is still
        // ViewIds.bottomNavigation and the message carries that resource's name.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
