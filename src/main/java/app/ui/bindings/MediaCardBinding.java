/*
 * Binds a card layout whose CardView root holds an image, a frame container, a content layout, a
 * badge image, a divider, a caption and a footer. bind resolves these seven children one at a time
 * with nested checks and returns a MediaCardBinding only when every one is found; otherwise it
 * throws a NullPointerException naming the missing view. inflate builds the card from
 * MediaLayoutIds.layoutMediaCard, attaches it to root on request and always binds the newly
 * inflated card.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

import media.di.MediaViewIds;
import media.di.MediaLayoutIds;

public final class MediaCardBinding implements ViewProvider {
    public final CardView rootView;
    public final AppCompatImageView imageView;
    public final FrameLayout frameContainer;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView badgeImage;
    /**
     * dividerView and footerView are typed as plain View, so any view class carrying those ids
     * satisfies bind.
     */
    public final View dividerView;
    public final AppCompatTextView captionText;
    public final View footerView;

    public MediaCardBinding(CardView rootView, AppCompatImageView imageView, FrameLayout frameContainer,
                         ConstraintLayout contentLayout, AppCompatImageView badgeImage, View dividerView,
                         AppCompatTextView captionText, View footerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
        this.captionText = captionText;
        this.footerView = footerView;
    }

    @Override
    public CardView getView() {
        return rootView;
    }

    public static MediaCardBinding bind(View rootView) {
        // The order is cardImage, frameContainer, contentLayout, badge, divider, caption, footer.
        // Because id holds the one being tried, a layout missing only badge throws with
        // MediaViewIds.badge, and divider, caption and footer are never searched.
        int id = MediaViewIds.cardImage;
        AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = MediaViewIds.frameContainer;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer != null) {
                id = MediaViewIds.contentLayout;
                ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout != null) {
                    id = MediaViewIds.badge;
                    AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                    if (badgeImage != null) {
                        id = MediaViewIds.divider;
                        View dividerView = ViewBindings.findChildViewById(rootView, id);
                        if (dividerView != null) {
                            id = MediaViewIds.caption;
                            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
                            if (captionText != null) {
                                id = MediaViewIds.footer;
                                View footerView = ViewBindings.findChildViewById(rootView, id);
                                if (footerView != null) {
                                    // The root must be a CardView; any other root type fails this
                                    // cast with ClassCastException after all seven children were
                                    // found.
                                    return new MediaCardBinding((CardView) rootView, imageView, frameContainer, contentLayout, badgeImage, dividerView,
                                            captionText, footerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static MediaCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        int layoutId = MediaLayoutIds.layoutMediaCard;
        // Passing false here makes inflate return the card itself and lets root only supply layout
        // params.
        View view = inflater.inflate(layoutId, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
