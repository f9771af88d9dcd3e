/*
 * Binds a list row layout: an icon, an image, a LinearLayout container and five text views under a
 * ConstraintLayout root. inflate inflates LayoutIds.listItem, optionally attaches it to the
 * parent, and passes it to bind. bind checks all eight children in a fixed order and builds the
 * binding only when each is found; otherwise it throws naming the first absent id. The root is
 * stored as both rootLayout and contentLayout, and getRoot and getView return it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.brirotia.di.Ids;
import app.brirotia.di.LayoutIds;

public final class ListItemBinding implements androidx.viewbinding.ViewBinding, app.view.ViewProvider {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView iconView;
    public final ImageView imageView;
    public final LinearLayout itemContainer;
    /**
     * Refers to the same object as rootLayout, because bind passes the cast root for both.
     */
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView captionText;
    public final TextView detailText;

    public ListItemBinding(
            ConstraintLayout rootLayout,
            AppCompatImageView iconView,
            ImageView imageView,
            LinearLayout itemContainer,
            ConstraintLayout contentLayout,
            TextView titleText,
            TextView subtitleText,
            TextView valueText,
            TextView captionText,
            TextView detailText
    ) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.imageView = imageView;
        this.itemContainer = itemContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.detailText = detailText;
    }

    /**
     * The parent only supplies layout params during inflation, since attachToRoot is always false;
     * addView attaches the view when attachThis is true, which needs a non-null parent.
     */
    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachThis) {
        final View view = layoutInflater.inflate(LayoutIds.listItem, parent, false);
        if (attachThis) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ListItemBinding bind(View root) {
        // Reassigned before each lookup, so after a null result it still names the view that was
        // not found.
        int viewId;
        viewId = Ids.itemIcon;
        final AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        if (iconView != null) {
            viewId = Ids.itemImage;
            // HeaderBinding uses the same itemImage id and expects an AppCompatImageView there;
            // this lookup accepts any ImageView.
            final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (imageView != null) {
                viewId = Ids.itemContainer;
                final LinearLayout itemContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (itemContainer != null) {
                    // The root is cast after the first three lookups; a root that is a ViewGroup
                    // but not a ConstraintLayout throws ClassCastException here rather than the
                    // missing-view error.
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
                                viewId = Ids.itemCaption;
                                final TextView captionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                if (captionText != null) {
                                    viewId = Ids.itemDetail;
                                    final TextView detailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                    if (detailText != null) {
                                        // contentLayout is passed for both rootLayout and
                                        // contentLayout.
                                        return new ListItemBinding(
                                                contentLayout,
                                                iconView,
                                                imageView,
                                                itemContainer,
                                                contentLayout,
                                                titleText,
                                                subtitleText,
                                                valueText,
                                                captionText,
                                                detailText
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, a row that lacks only the caption arrives
        // with viewId equal to Ids.itemCaption, and the detail text is never looked up.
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
