/*
 * Wraps a selection row from selection_item_search, with its image, label, rating bar and reviews
 * text under a LinearLayout root. inflate builds the tree, can attach it, and hands it to bind.
 * bind looks up the four views in the order image, label, rating, reviews, and either returns a
 * binding holding them all or throws. getRoot and getView return the same root.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout selection_item_search.xml: a vertical LinearLayout holding the views below.
 */
public final class SelectionItemBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView label;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final TextView reviews;

    private SelectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView label, @NonNull RatingBar rating, @NonNull TextView reviews) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
        this.rating = rating;
        this.reviews = reviews;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns this row's root instead of the parent, which only provides layout params.
        // A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.selection_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectionItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw after the block. Because id is set just before each
        // lookup, the message names the first missing view. For example, with image and label
        // present but rating absent, it ends in rating's resource name and reviews is never
        // searched.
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
            id = R.id.rating;
            RatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            id = R.id.reviews;
            TextView reviews = ViewBindings.findChildViewById(rootView, id);
            if (reviews == null) {
                break missingId;
            }
            // Reached only when all four views exist; a root that is not a LinearLayout throws
            // ClassCastException.
            return new SelectionItemBinding((LinearLayout) rootView, image, label, rating, reviews);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
