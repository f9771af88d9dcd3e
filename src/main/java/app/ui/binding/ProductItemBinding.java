/*
 * Wraps an inflated product row so callers reach its root and its productContent child without
 * repeated lookups. inflate creates the view from the product_item_search layout, can add it to a
 * parent, and hands it to bind. bind throws NullPointerException naming the id when productContent
 * is absent. getRoot and getView return the same LinearLayout, so the binding serves both as a
 * ViewBinding and as a ViewProvider.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout product_item_search.xml: a vertical LinearLayout holding productContent, the product row whose
 * views ProductViewHolder looks up by id.
 */
public final class ProductItemBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout productContent;

    private ProductItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout productContent) {
        this.rootView = rootView;
        this.productContent = productContent;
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
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. With false the
        // inflater returns the layout's own root rather than the parent, which is what bind needs;
        // attaching happens on the next line, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.product_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.productContent;
            LinearLayout productContent = ViewBindings.findChildViewById(rootView, id);
            if (productContent == null) {
                break missingId;
            }
            return new ProductItemBinding((LinearLayout) rootView, productContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
