/*
 * Wraps a view created elsewhere whose children include a MaterialTextView and an expandable item,
 * both found by id in bind. There is no inflate method here, so callers always supply the root.
 * bind either returns the binding or throws, naming the first missing id.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarix.android.gdpr.ui.utils.ExpandableItem;
import com.google.android.material.textview.MaterialTextView;

import consent.ConsentConstants;

public final class ExpandableItemBinding implements ViewBinding {
    @NonNull public final View root;

    @NonNull public final MaterialTextView text;

    @NonNull public final ExpandableItem item;

    public ExpandableItemBinding(@NonNull View root,
                                 @NonNull MaterialTextView text,
                                 @NonNull ExpandableItem item) {
        this.root = root;
        this.text = text;
        this.item = item;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The root is kept as a plain View with no cast, so its own type is never checked; only the
     * text and item children must exist. If text is missing, item is never looked up.
     */
    @NonNull
    public static ExpandableItemBinding bind(@NonNull View root) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = ConsentConstants.text;
            MaterialTextView text = ViewBindings.findChildViewById(root, id);
            if (text == null) {
                break missingId;
            }

            id = ConsentConstants.item;
            ExpandableItem item = ViewBindings.findChildViewById(root, id);
            if (item == null) {
                break missingId;
            }

            return new ExpandableItemBinding(root, text, item);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
