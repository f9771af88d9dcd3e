/*
 * Binds a header layout made of an image and three text views under a ConstraintLayout root, which
 * is stored as both rootLayout and contentLayout. inflate inflates LayoutIds.header and hands the
 * view to bind. bind requires all four children and throws naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.brirotia.di.Ids;
import app.brirotia.di.LayoutIds;

public final class HeaderBinding implements androidx.viewbinding.ViewBinding, app.view.ViewProvider {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public HeaderBinding(ConstraintLayout rootLayout, AppCompatImageView iconImage, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView valueText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * This is the only inflate method, so callers that want no parent pass null with attachThis
     * false; passing null with attachThis true makes addView throw a NullPointerException.
     */
    public static HeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachThis) {
        final View view = layoutInflater.inflate(LayoutIds.header, parent, false);
        if (attachThis) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HeaderBinding bind(View root) {
        int viewId;
        // ListItemBinding uses the same item ids but casts the itemImage view to ImageView rather
        // than AppCompatImageView; each bind searches only below its own root.
        viewId = Ids.itemImage;
        final AppCompatImageView iconImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        if (iconImage != null) {
            // The root is cast after the first lookup, so a root that is a ViewGroup but not a
            // ConstraintLayout throws ClassCastException before the title is looked up.
            final ConstraintLayout contentLayout = (ConstraintLayout) root;
            viewId = Ids.itemTitle;
            final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (titleText != null) {
                viewId = Ids.itemSubtitle;
                final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (subtitleText != null) {
                    viewId = Ids.itemValue;
                    final TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                    if (valueText != null) {
                        // contentLayout fills both the rootLayout and contentLayout parameters, so
                        // both fields hold the root.
                        return new HeaderBinding(contentLayout, iconImage, contentLayout, titleText, subtitleText, valueText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @Override
    public android.view.View getView() {
        return getRoot();
    }
}
