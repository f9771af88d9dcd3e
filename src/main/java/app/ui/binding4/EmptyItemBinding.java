/*
 * Binds the empty-item layout. inflate creates the view tree, and bind looks up the image button,
 * the empty-state widget and the RecyclerView by id, keeping them with the root in final fields.
 * The class also acts as a view provider, and getView returns the same root as getRoot. The
 * container is not looked up: bind reuses the root for it, so rootView and itemsContainer always
 * refer to one object.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltaro.galbeza.productpage.widgets.EmptyItemWithActionWidget;

import app.di.IdResources;
import app.di.LayoutResources;

public final class EmptyItemBinding implements ViewBinding, app.view.ViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton itemsButton;

    @NonNull
    public final EmptyItemWithActionWidget emptyView;

    /**
     * Always the same instance as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout itemsContainer;

    @NonNull
    public final RecyclerView itemsList;

    public EmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton itemsButton,
                            @NonNull EmptyItemWithActionWidget emptyView,
                            @NonNull ConstraintLayout itemsContainer, @NonNull RecyclerView itemsList) {
        this.rootView = rootView;
        this.itemsButton = itemsButton;
        this.emptyView = emptyView;
        this.itemsContainer = itemsContainer;
        this.itemsList = itemsList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getView() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent and is left
     * unattached for the caller to add.
     */
    @NonNull
    public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the view. The explicit addView below does that,
        // and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(LayoutResources.emptyItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and id tracks the current one so the exception after this
        // block can name the first view that is missing.
        errorMissingId:
        {
            id = IdResources.itemsButton;
            ImageButton itemsButton = ViewBindings.findChildViewById(rootView, id);
            if (itemsButton == null) {
                break errorMissingId;
            }

            id = IdResources.emptyView;
            EmptyItemWithActionWidget emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break errorMissingId;
            }

            // The root itself serves as the container, so no id check happens here. A root that is
            // not a ConstraintLayout fails at this cast with a ClassCastException before the list
            // is looked up.
            ConstraintLayout itemsContainer = (ConstraintLayout) rootView;

            id = IdResources.itemsList;
            RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break errorMissingId;
            }

            return new EmptyItemBinding(itemsContainer, itemsButton, emptyView, itemsContainer, itemsList);
        }
        // Example: with the button and empty view present but no list, id holds
        // IdResources.itemsList, and that resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }
}
