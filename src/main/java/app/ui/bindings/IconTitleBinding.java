/*
 * Binds a layout with a title, icon, subtitle and guideline under a ConstraintLayout root. bind
 * looks the four children up one after another with nested null checks and builds the binding only
 * when all are found; otherwise it throws, naming the missing one. inflate produces the view from
 * MediaLayoutIds.layoutIconTitle and feeds it to bind.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

import media.di.MediaViewIds;
import media.di.MediaLayoutIds;

public final class IconTitleBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final TextView titleView;
    public final AppCompatImageView iconView;
    public final TextView subtitleView;
    public final Guideline guideline;

    public IconTitleBinding(ConstraintLayout rootView, TextView titleView, AppCompatImageView iconView,
                         TextView subtitleView,
                         Guideline guideLine) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.guideline = guideLine;
    }

    @Override
    public ConstraintLayout getView() {
        return rootView;
    }

    public static IconTitleBinding bind(View rootView) {
        // Lookups run title, icon, subtitle, guideline, and id is reassigned before each. If title
        // and icon exist but subtitle does not, the message carries MediaViewIds.subtitle and the
        // guideline is never searched.
        int id = MediaViewIds.title;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = MediaViewIds.icon;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = MediaViewIds.subtitle;
                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    id = MediaViewIds.guideline;
                    Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        return new IconTitleBinding((ConstraintLayout) rootView, titleView, iconView, subtitleView, guideline);
                    }
                }
            }
        }
        // getResourceName turns id into its package:type/entry name, and it throws
        // Resources.NotFoundException instead if no resource has that id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static IconTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        int layoutId = MediaLayoutIds.layoutIconTitle;
        // The returned view is the inflated layout itself because false is passed here, whatever
        // the caller's flag.
        View view = inflater.inflate(layoutId, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
