/*
 * Binds rapidscan_cart_recap for both ViewBinding and ViewProvider callers, and both get the same
 * root. inflate always builds the tree without a parent, so the root has no layout params from a
 * container. bind resolves five children in order and stops at the first absent id. The
 * constructor is public, so a binding can also be built from views obtained elsewhere, without any
 * lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;
import res.R;

/**
 * Binds the scan & go cart recap: toolbar, the content (count, total, product list).
 */
public final class RapidscanCartRecapBinding implements ViewBinding, ViewProvider {
    /**
     * These fields carry no nullness annotations. When the binding is built through bind every one
     * is non-null, but the public constructor accepts whatever it is given.
     */
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final LinearLayout contentLayout;
    public final TextView quantityText;
    public final TextView priceText;
    public final RecyclerView recyclerView;

    public RapidscanCartRecapBinding(LinearLayout root, Toolbar toolbar, LinearLayout contentLayout,
                                     TextView quantityText, TextView priceText, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @Override
    public View getView() {
        return root;
    }

    public static RapidscanCartRecapBinding inflate(LayoutInflater inflater) {
        // With a null root the inflater cannot attach, and the false flag only states that. The
        // caller has to add getView to a container itself.
        View root = inflater.inflate(R.layout.rapidscan_cart_recap, null, false);
        return bind(root);
    }

    public static RapidscanCartRecapBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.recap_toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missingId;
            id = R.id.recap_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) break missingId;
            id = R.id.recap_quantity;
            TextView quantityText = ViewBindings.findChildViewById(root, id);
            if (quantityText == null) break missingId;
            id = R.id.recap_price;
            TextView priceText = ViewBindings.findChildViewById(root, id);
            if (priceText == null) break missingId;
            id = R.id.recap_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) break missingId;
            return new RapidscanCartRecapBinding((LinearLayout) root, toolbar, contentLayout, quantityText, priceText, recyclerView);
        }
        // id is the lookup that failed. For example, with recap_price absent the message names
        // recap_price, and recap_list is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
