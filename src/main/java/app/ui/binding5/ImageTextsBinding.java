/*
 * Binds a layout holding an image, a vertical LinearLayout and five MaterialTextViews. inflate
 * adds the layout's content into the given parent, then calls bind on the parent, so the parent
 * becomes the binding's root. bind may also be called directly on any view whose descendants
 * include all seven ids. A missing child ends bind with a NullPointerException naming the first
 * absent id, checked in field order.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import consent.ConsentConstants;
import consent.LayoutIds;

public final class ImageTextsBinding implements ViewBinding {
    @NonNull public final View root;

    @NonNull public final ShapeableImageView image;

    @NonNull public final LinearLayout verticalLinearLayout;

    @NonNull public final MaterialTextView footer;

    @NonNull public final MaterialTextView label;

    @NonNull public final MaterialTextView value;

    @NonNull public final MaterialTextView title;

    @NonNull public final MaterialTextView subtitle;

    public ImageTextsBinding(@NonNull View root,
                             @NonNull ShapeableImageView image,
                             @NonNull LinearLayout verticalLinearLayout,
                             @NonNull MaterialTextView footer,
                             @NonNull MaterialTextView label,
                             @NonNull MaterialTextView value,
                             @NonNull MaterialTextView title,
                             @NonNull MaterialTextView subtitle) {
        this.root = root;
        this.image = image;
        this.verticalLinearLayout = verticalLinearLayout;
        this.footer = footer;
        this.label = label;
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * parent is required because the content is attached to it directly; this method has no option
     * to inflate without attaching.
     */
    @NonNull
    public static ImageTextsBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        int layout = LayoutIds.imageTexts;
        // This two-argument inflate attaches the inflated views under parent, since parent is
        // non-null.
        inflater.inflate(layout, parent);
        // The lookups therefore search everything under parent, and root holds parent rather than
        // the inflated layout's top view.
        return bind(parent);
    }

    @NonNull
    public static ImageTextsBinding bind(@NonNull View root) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookup order is image, verticalLinearLayout, footer, label, value, title, subtitle. For
        // example, if the first four are found but value is not, id holds ConsentConstants.value
        // at the break, and the message names that resource.
        missingId: {
            id = ConsentConstants.image;
            ShapeableImageView image = ViewBindings.findChildViewById(root, id);
            if (image == null) {
                break missingId;
            }

            id = ConsentConstants.verticalLinearLayout;
            LinearLayout verticalLinearLayout = ViewBindings.findChildViewById(root, id);
            if (verticalLinearLayout == null) {
                break missingId;
            }

            id = ConsentConstants.footer;
            MaterialTextView footer = ViewBindings.findChildViewById(root, id);
            if (footer == null) {
                break missingId;
            }

            id = ConsentConstants.label;
            MaterialTextView label = ViewBindings.findChildViewById(root, id);
            if (label == null) {
                break missingId;
            }

            id = ConsentConstants.value;
            MaterialTextView value = ViewBindings.findChildViewById(root, id);
            if (value == null) {
                break missingId;
            }

            id = ConsentConstants.title;
            MaterialTextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            id = ConsentConstants.subtitle;
            MaterialTextView subtitle = ViewBindings.findChildViewById(root, id);
            if (subtitle == null) {
                break missingId;
            }

            // root is stored as a plain View with no cast, so its own type is never checked.
            return new ImageTextsBinding(root, image, verticalLinearLayout, footer, label, value, title, subtitle);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
