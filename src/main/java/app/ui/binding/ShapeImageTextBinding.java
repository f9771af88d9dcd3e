/*
 * Binds a ConstraintLayout root with four required children: a ShapeableImageView, a plain
 * ImageView, and title and subtitle MaterialTextViews. bind casts the root, then looks each child
 * up by ID and stops at the first missing one. The root is stored in both rootLayout and layout,
 * and getView returns it. inflate builds Layouts.shape_image_text and passes it through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import res.Layouts;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

/**
 * A view binding class for the layout {@link Layouts#shape_image_text}.
 */
public final class ShapeImageTextBinding implements ViewProvider {

    /**
     * The root {@link ConstraintLayout} UI element.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The {@link ConstraintLayout} UI element, same as the root.
     */
    public final ConstraintLayout layout;

    /**
     * The {@link ShapeableImageView} UI element with ID <code>shapeImage</code>.
     */
    public final ShapeableImageView shapeImage;

    /**
     * The {@link ImageView} UI element with ID <code>imageView</code>.
     */
    public final ImageView imageView;

    /**
     * The {@link MaterialTextView} UI element with ID <code>titleText</code>.
     */
    public final MaterialTextView titleText;

    /**
     * The {@link MaterialTextView} UI element with ID <code>subtitleText</code>.
     */
    public final MaterialTextView subtitleText;

    /**
     * Assigns its arguments without any checks. Only instances made through bind are sure to have
     * every child present.
     */
    public ShapeImageTextBinding(
            final ConstraintLayout rootLayout,
            final ConstraintLayout layout,
            final ShapeableImageView shapeImage,
            final ImageView imageView,
            final MaterialTextView titleText,
            final MaterialTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.shapeImage = shapeImage;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public ConstraintLayout getView() {
        return rootLayout;
    }

    public static ShapeImageTextBinding bind(final View view) {
        // The cast comes before any lookup, so a root of another class throws ClassCastException
        // even if all four children exist.
        final ConstraintLayout layout = (ConstraintLayout) view;

        // findChildViewById searches the root's children and their descendants and returns null
        // when nothing carries the ID. Each null becomes a NullPointerException whose message
        // names the resource, checked in the order shapeImage, imageView, titleText, subtitleText.
        final ShapeableImageView shapeImage = ViewBindings.findChildViewById(view, ViewIds.shapeImage);
        if (shapeImage == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.shapeImage));
        }

        // shapeImage and imageView are found through different IDs, so they are separate views
        // even though ShapeableImageView is itself an ImageView.
        final ImageView imageView = ViewBindings.findChildViewById(view, ViewIds.imageView);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.imageView));
        }

        final MaterialTextView titleText = ViewBindings.findChildViewById(view, ViewIds.titleText);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.titleText));
        }

        final MaterialTextView subtitleText = ViewBindings.findChildViewById(view, ViewIds.subtitleText);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.subtitleText));
        }

        return new ShapeImageTextBinding(layout, layout, shapeImage, imageView, titleText, subtitleText);
    }

    public static ShapeImageTextBinding inflate(final LayoutInflater layoutInflater,
                                                final ViewGroup root,
                                                final boolean attachToRoot) {
        // root only lends layout params to the unattached view. addView attaches it on request and
        // needs a non-null root.
        final View view = layoutInflater.inflate(Layouts.shape_image_text, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
