/*
 * Wraps the home_banner_content_secondary layout's LinearLayout root with no child lookups, so the
 * only way bind can fail is a root of the wrong type. The one-argument inflate leaves the view
 * detached, the parent overload attaches it, and both pass through the three-argument form to
 * bind.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import res.R;

/**
 * Binds the secondary content of a home banner (image, subtitle and description, found by id by the banner view).
 */
public final class HomeBannerContentSecondaryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public HomeBannerContentSecondaryBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBannerContentSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static HomeBannerContentSecondaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static HomeBannerContentSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the inflated root for bind, while the
        // parent only provides layout params. Attaching with a null parent fails at addView.
        final View view = inflater.inflate(R.layout.home_banner_content_secondary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomeBannerContentSecondaryBinding bind(@NonNull View view) {
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new HomeBannerContentSecondaryBinding((LinearLayout) view);
    }
}
