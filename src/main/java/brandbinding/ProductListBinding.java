/*
 * Binds the search product list block: a LinearLayout root holding a title, a RecyclerView and a
 * see-all button. inflate creates the layout and passes the root to bind. bind checks title,
 * recycler_view and see_all in that order and builds the binding only when all three are present;
 * otherwise it throws naming the first one missing. getRoot and getView both return that root.
 */
package brandbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout product_list_search.xml: a vertical LinearLayout holding the views below.
 */
public final class ProductListBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    /**
     * recycler_view and see_all are spelled like their ids, so the R.id names used in bind match
     * the field names directly.
     */
    @NonNull
    public final RecyclerView recycler_view;

    @NonNull
    public final Button see_all;

    /**
     * Private; instances come only from bind.
     */
    private ProductListBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull RecyclerView recycler_view, @NonNull Button see_all) {
        this.rootView = rootView;
        this.title = title;
        this.recycler_view = recycler_view;
        this.see_all = see_all;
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
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, is returned for bind.
        View root = inflater.inflate(R.layout.product_list_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductListBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recycler_view = ViewBindings.findChildViewById(rootView, id);
            if (recycler_view == null) {
                break missingId;
            }
            id = R.id.see_all;
            Button see_all = ViewBindings.findChildViewById(rootView, id);
            if (see_all == null) {
                break missingId;
            }
            // Requires the root to be a LinearLayout, or the cast throws.
            return new ProductListBinding((LinearLayout) rootView, title, recycler_view, see_all);
        }
        // getResourceName gives the full name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
