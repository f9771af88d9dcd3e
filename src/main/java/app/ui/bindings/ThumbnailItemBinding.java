/*
 * Binds an item layout under a ConstraintLayout root holding an icon, a title, a thumbnail, a
 * subtitle and a text stored as priceView. inflate builds it from
 * MediaLayoutIds.layoutThumbnailItem and hands it to bind. bind looks up five children in order
 * and throws, naming the first missing one.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

import media.di.MediaViewIds;
import media.di.MediaLayoutIds;

public final class ThumbnailItemBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    /**
     * contentLayout is never looked up: bind sets it to the root itself, so rootView and
     * contentLayout refer to the same object.
     */
    public final ConstraintLayout contentLayout;
    public final TextView titleView;
    public final ImageView thumbnailView;
    public final TextView subtitleView;
    public final TextView priceView;

    public ThumbnailItemBinding(ConstraintLayout rootView, ImageView iconView, ConstraintLayout contentLayout,
                         TextView titleView, ImageView thumbnailView, TextView subtitleView, TextView priceView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    @Override
    public ConstraintLayout getView() {
        return rootView;
    }

    public static ThumbnailItemBinding bind(View rootView) {
        int id = MediaViewIds.itemIcon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            // The cast runs after the icon is found and before the other lookups, so a root with
            // an icon that is not a ConstraintLayout throws ClassCastException before title is
            // checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = MediaViewIds.itemTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = MediaViewIds.thumbnail;
                ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
                if (thumbnailView != null) {
                    id = MediaViewIds.itemSubtitle;
                    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        id = MediaViewIds.detail;
                        // priceView is found under MediaViewIds.detail rather than a price id, the
                        // same id ListActionBinding uses for messageView.
                        TextView priceView = ViewBindings.findChildViewById(rootView, id);
                        if (priceView != null) {
                            // The root is passed twice, once as rootView and once as
                            // contentLayout.
                            return new ThumbnailItemBinding(contentLayout, iconView, contentLayout, titleView, thumbnailView, subtitleView, priceView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static ThumbnailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        int layoutId = MediaLayoutIds.layoutThumbnailItem;
        View view = inflater.inflate(layoutId, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // bind always receives the new item view, because inflate with false returns it rather
        // than root.
        return bind(view);
    }
}
