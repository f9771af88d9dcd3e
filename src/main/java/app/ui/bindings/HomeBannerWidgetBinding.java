/*
 * Lets HomeBannerWidgetView reach seven views of the home_banner_widget layout under a FrameLayout
 * root: an inner content frame, background image, title, divider, a frame container, a footer row
 * and its badge image. inflate creates the tree, attaches it to a parent only when asked, and
 * always returns through bind. bind checks the ids in a fixed order and builds the binding only if
 * every view is present. Otherwise it throws NullPointerException naming the first absent id.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.R;

/**
 * Binds HomeBannerWidgetView's layout: background image, title, divider, content container and footer badge.
 */
public final class HomeBannerWidgetBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * A separate FrameLayout found by id, distinct from rootView, which is what getRoot returns.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Typed as a plain View, so any widget with this id satisfies bind.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout footerView;

    @NonNull
    public final ImageView badgeImage;

    public HomeBannerWidgetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout, @NonNull ImageView imageView, @NonNull TextView textViewTitle, @NonNull View dividerView, @NonNull FrameLayout frameContainer, @NonNull LinearLayout footerView, @NonNull ImageView badgeImage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.textViewTitle = textViewTitle;
        this.dividerView = dividerView;
        this.frameContainer = frameContainer;
        this.footerView = footerView;
        this.badgeImage = badgeImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBannerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static HomeBannerWidgetBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static HomeBannerWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root for bind, while the parent
        // still sets its layout params. Attaching with a null parent fails at addView.
        final View view = inflater.inflate(R.layout.home_banner_widget, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomeBannerWidgetBinding bind(@NonNull View view) {
        // Starts at 0 only so it is definitely assigned. The block's first statement replaces it,
        // so the thrown message always names a real lookup.
        int id = 0;
        // Each failed lookup breaks out of this block, past the return, to the throw. For example,
        // if content_layout, image_view and text_view_title are found but divider_view is not, id
        // is R.id.divider_view and the message ends in its resource name; the later ids are never
        // searched.
        missingId: {
            id = R.id.content_layout;
            final FrameLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.image_view;
            final ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.text_view_title;
            final TextView textViewTitle = ViewBindings.findChildViewById(view, id);
            if (textViewTitle == null) {
                break missingId;
            }
            id = R.id.divider_view;
            final View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.frame_container;
            final FrameLayout frameContainer = ViewBindings.findChildViewById(view, id);
            if (frameContainer == null) {
                break missingId;
            }
            id = R.id.footer_view;
            final LinearLayout footerView = ViewBindings.findChildViewById(view, id);
            if (footerView == null) {
                break missingId;
            }
            id = R.id.badge_image;
            final ImageView badgeImage = ViewBindings.findChildViewById(view, id);
            if (badgeImage == null) {
                break missingId;
            }
            // Requires the layout's root to be a FrameLayout; any other type throws
            // ClassCastException.
            return new HomeBannerWidgetBinding((FrameLayout) view, contentLayout, imageView, textViewTitle, dividerView, frameContainer, footerView, badgeImage);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
