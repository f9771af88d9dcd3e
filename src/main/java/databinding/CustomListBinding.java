/*
 * Wraps the inflated filter list layout: a LinearLayout root holding an expandable filter header
 * and a RecyclerView. inflate builds the view detached, adds it to parent when asked, then hands
 * it to bind, which finds the two children by id and fails with a NullPointerException naming the
 * first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltaro.galbeza.nomenclature.commons.view.FilterItemExpandable;

/**
 * Binding of layout custom_list_search.xml: a filter header over the list of its values.
 */
public final class CustomListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FilterItemExpandable expandableItem;

    @NonNull
    public final RecyclerView recyclerView;

    private CustomListBinding(@NonNull LinearLayout root, @NonNull FilterItemExpandable expandableItem,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.expandableItem = expandableItem;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false the inflater can still use parent to build the root's layout
        // params; attaching is done by hand below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_list_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomListBinding bind(@NonNull View rootView) {
        // Holds the id being searched; on a break it is the id that was not found, e.g.
        // R.id.recyclerView when the header exists but the list does not.
        int id;
        missingId:
        {
            id = R.id.expandableItem;
            FilterItemExpandable expandableItem = ViewBindings.findChildViewById(rootView, id);
            if (expandableItem == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CustomListBinding((LinearLayout) rootView, expandableItem, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
