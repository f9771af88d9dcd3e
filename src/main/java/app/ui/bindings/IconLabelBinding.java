/*
 * Binds an icon-and-subtitle layout whose ConstraintLayout root holds an AppCompatImageView and a
 * TextView. inflate creates the layout from MediaLayoutIds.layoutIconLabel and always passes the
 * new view to bind, which resolves both children or throws.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

import media.di.MediaViewIds;
import media.di.MediaLayoutIds;

public final class IconLabelBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final AppCompatImageView iconView;
    public final TextView labelView;

    public IconLabelBinding(ConstraintLayout rootView, AppCompatImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    @Override
    public ConstraintLayout getView() {
        return rootView;
    }

    public static IconLabelBinding bind(View rootView) {
        // id always holds the last identifier tried, so the exception names the first missing
        // view; for example, an icon present with no subtitle reports MediaViewIds.subtitle.
        int id = MediaViewIds.icon;
        AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = MediaViewIds.subtitle;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new IconLabelBinding((ConstraintLayout) rootView, iconView, labelView);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        int layoutId = MediaLayoutIds.layoutIconLabel;
        View view = inflater.inflate(layoutId, root, false);
        if (attachToRoot) {
            // root must be non-null when attachToRoot is true, or addView throws a
            // NullPointerException.
            root.addView(view);
        }
        return bind(view);
    }
}
