/*
 * Binds profile_menu_action_home: inflate builds the tree and attaches it to parent when asked,
 * then bind resolves the single icon child and pairs it with the root FrameLayout. A missing icon
 * ends binding with a NullPointerException naming R.id.icon.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/**
 * Binds the profile toolbar action (layout profile_menu_action_home).
 */
public final class ProfileMenuActionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView icon;

    private ProfileMenuActionBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileMenuActionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The false flag keeps the inflater from adding the view itself, so parent only supplies
        // layout params and the addView below does the attaching.
        final View view = inflater.inflate(R.layout.profile_menu_action_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProfileMenuActionBinding bind(@NonNull View view) {
        // Only one child is required, and it must sit below the root, because the lookup skips the
        // root view itself. The root is cast to FrameLayout afterwards, so any other root class
        // throws ClassCastException.
        int id = R.id.icon;
        final ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (icon != null) {
            return new ProfileMenuActionBinding((FrameLayout) view, icon);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
