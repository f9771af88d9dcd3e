/*
 * Wraps one inflated delivery option row and its four children: an image, a label, a count text
 * and a check mark. inflate builds the row detached, adds it to parent on request and binds it.
 * bind looks the children up in the order image, label, count, checkmark, and throws a
 * NullPointerException naming the first id it misses. The count text is kept private and is
 * reached through count().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of layout delivery_item_search.xml: one delivery choice of a filter, with its icon, label,
 * count and check mark.
 */
public final class DeliveryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The same view as root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    private final TextView countView;

    @NonNull
    public final ImageView checkmark;

    private DeliveryItemBinding(@NonNull LinearLayout root, @NonNull ImageView image, @NonNull TextView label,
            @NonNull TextView countView, @NonNull ImageView checkmark) {
        this.root = root;
        // Both root fields point at the one LinearLayout, so callers can use either.
        this.rootView = root;
        this.image = image;
        this.label = label;
        this.countView = countView;
        this.checkmark = checkmark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Exposes the count text, whose field is private, unlike the other children.
     */
    @NonNull
    public TextView count() {
        return countView;
    }

    @NonNull
    public static DeliveryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent, when given, only supplies layout params here; the row is attached below when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.delivery_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryItemBinding bind(@NonNull View rootView) {
        // Records the id under lookup so the error after the block names it; e.g. if label is
        // missing, id is R.id.label at the break.
        int id;
        missingId:
        {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.count;
            TextView countView = ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }
            id = R.id.checkmark;
            ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
            if (checkmark == null) {
                break missingId;
            }
            return new DeliveryItemBinding((LinearLayout) rootView, image, label, countView, checkmark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
