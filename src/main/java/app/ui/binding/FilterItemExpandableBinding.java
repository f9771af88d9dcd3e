/*
 * Binds the filter_item_expandable_search layout to typed fields. inflate creates the views and
 * then calls bind. bind looks up each required child by id and builds the binding only when all
 * six are found. The lookup stops at the first missing child and throws NullPointerException with
 * that id's resource name. getRoot and getView return the same root view, so code using either
 * interface sees one layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout filter_item_expandable_search.xml: a vertical LinearLayout holding the views below.
 */
public final class FilterItemExpandableBinding implements ViewBinding, ViewProvider {
    /**
     * Kept private; callers reach it through getRoot or getView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout filterItem;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView filterSubTitle;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final TextView chooseStore;

    @NonNull
    public final FrameLayout container;

    private FilterItemExpandableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout filterItem, @NonNull TextView title, @NonNull TextView filterSubTitle, @NonNull SwitchCompat toggle, @NonNull TextView chooseStore, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.filterItem = filterItem;
        this.title = title;
        this.filterSubTitle = filterSubTitle;
        this.toggle = toggle;
        this.chooseStore = chooseStore;
        this.container = container;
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
    public static FilterItemExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterItemExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout params, but attachToRoot is false, so the
        // returned view is the inflated root rather than the parent; attaching is then done by
        // hand. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.filter_item_expandable_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterItemExpandableBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that after a break the code below knows which child was
        // missing.
        int id;
        // Each break leaves this labelled block early. The only way past its end is a failed
        // lookup, because success returns inside it.
        missingId:
        {
            id = R.id.filterItem;
            // ViewBindings.findChildViewById searches the root's descendants, not the root view
            // itself.
            LinearLayout filterItem = ViewBindings.findChildViewById(rootView, id);
            if (filterItem == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.filterSubTitle;
            TextView filterSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (filterSubTitle == null) {
                break missingId;
            }
            id = R.id.toggle;
            SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            id = R.id.chooseStore;
            TextView chooseStore = ViewBindings.findChildViewById(rootView, id);
            if (chooseStore == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new FilterItemExpandableBinding((LinearLayout) rootView, filterItem, title, filterSubTitle, toggle, chooseStore, container);
        }
        // Example: if filterSubTitle and toggle are both absent, the break happens at
        // filterSubTitle, so only its name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
