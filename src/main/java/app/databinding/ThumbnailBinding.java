/*
 * Binds an already inflated section made of an image and two text views; it has no inflate method
 * and is reached through CardItemBinding, which passes it the view with id cardThumbnail. All
 * three children are required, and the root must be a ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.brirotia.di.Ids;

public final class ThumbnailBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    public ThumbnailBinding(ConstraintLayout rootLayout, ImageView imageView, TextView titleText, TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Uses the same sectionTitle and sectionSubtitle ids as AnimationBinding, but searches only
     * below this root. A null result ends in a NullPointerException naming the id tried last, and
     * CardItemBinding.bind passes that exception on.
     */
    public static ThumbnailBinding bind(View root) {
        int viewId;
        viewId = Ids.thumbnailImage;
        final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        if (imageView != null) {
            viewId = Ids.sectionTitle;
            final TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (titleText != null) {
                viewId = Ids.sectionSubtitle;
                final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (subtitleText != null) {
                    return new ThumbnailBinding((ConstraintLayout) root, imageView, titleText, subtitleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
