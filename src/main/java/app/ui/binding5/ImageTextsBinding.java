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

/**
 * The views are inflated straight into the caller's parent, which then serves as the root. Root
 * stays a plain View, so bind never casts it.
 */
public final class ImageTextsBinding implements ViewBinding {
    @NonNull public final View root;

    @NonNull public final ShapeableImageView imageView;

    @NonNull public final LinearLayout verticalLinearLayout;

    @NonNull public final MaterialTextView headerTextView;

    @NonNull public final MaterialTextView horizontalLabelTextView;

    @NonNull public final MaterialTextView horizontalValueTextView;

    @NonNull public final MaterialTextView supportTextView;

    @NonNull public final MaterialTextView verticalValueTextView;

    public ImageTextsBinding(@NonNull View root,
                             @NonNull ShapeableImageView imageView,
                             @NonNull LinearLayout verticalLinearLayout,
                             @NonNull MaterialTextView headerTextView,
                             @NonNull MaterialTextView horizontalLabelTextView,
                             @NonNull MaterialTextView horizontalValueTextView,
                             @NonNull MaterialTextView supportTextView,
                             @NonNull MaterialTextView verticalValueTextView) {
        this.root = root;
        this.imageView = imageView;
        this.verticalLinearLayout = verticalLinearLayout;
        this.headerTextView = headerTextView;
        this.horizontalLabelTextView = horizontalLabelTextView;
        this.horizontalValueTextView = horizontalValueTextView;
        this.supportTextView = supportTextView;
        this.verticalValueTextView = verticalValueTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextsBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // bind reads the children from parent rather than from the inflated view, so a null parent
        // is refused before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        int layout = LayoutIds.imageTexts;
        // Two-argument inflate attaches to parent and returns parent itself, so the return value
        // is not needed.
        inflater.inflate(layout, parent);
        // parent becomes the binding's root, and getRoot hands back the caller's own ViewGroup.
        return bind(parent);
    }

    @NonNull
    public static ImageTextsBinding bind(@NonNull View root) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // There are seven lookups in field order, and the first missing one is the only one
        // reported.
        missingId: {
            id = ConsentConstants.imageView;
            ShapeableImageView imageView = ViewBindings.findChildViewById(root, id);
            if (imageView == null) {
                break missingId;
            }

            id = ConsentConstants.verticalLinearLayout;
            LinearLayout verticalLinearLayout = ViewBindings.findChildViewById(root, id);
            if (verticalLinearLayout == null) {
                break missingId;
            }

            id = ConsentConstants.headerTextView;
            MaterialTextView headerTextView = ViewBindings.findChildViewById(root, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = ConsentConstants.horizontalLabelTextView;
            MaterialTextView horizontalLabelTextView = ViewBindings.findChildViewById(root, id);
            if (horizontalLabelTextView == null) {
                break missingId;
            }

            id = ConsentConstants.horizontalValueTextView;
            MaterialTextView horizontalValueTextView = ViewBindings.findChildViewById(root, id);
            if (horizontalValueTextView == null) {
                break missingId;
            }

            id = ConsentConstants.supportTextView;
            MaterialTextView supportTextView = ViewBindings.findChildViewById(root, id);
            if (supportTextView == null) {
                break missingId;
            }

            // verticalValueTextView is found under the valueTextView id, the same id
            // SwitchTextsBinding and TextPairBinding use for their value views.
            id = ConsentConstants.valueTextView;
            MaterialTextView verticalValueTextView = ViewBindings.findChildViewById(root, id);
            if (verticalValueTextView == null) {
                break missingId;
            }

            return new ImageTextsBinding((View) root, imageView, verticalLinearLayout, headerTextView, horizontalLabelTextView, horizontalValueTextView, supportTextView, verticalValueTextView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
