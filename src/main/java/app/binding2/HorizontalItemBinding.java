/*
 * Gives typed access to the item_horizontal layout, a ConstraintLayout root around one
 * HorizontalDefault item. There is no one-argument inflate, so callers always choose a parent and
 * the attach flag. bind requires the horizontal_item child and then casts the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garleno.designsystem.cma.components.items.HorizontalDefault;
import com.seltaro.galbeza.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class HorizontalItemBinding implements ViewProvider, ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * The only child this binding exposes. bind throws if the layout lacks it.
     */
    @NonNull
    public final HorizontalDefault horizontalItem;

    public HorizontalItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull HorizontalDefault horizontalItem) {
        this.root = root;
        this.horizontalItem = horizontalItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getView() {
        return root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HorizontalItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params, since attaching happens on the next line. It
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_horizontal, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static HorizontalItemBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.horizontal_item;
        // The cast throws ClassCastException if the view under horizontal_item is not a
        // HorizontalDefault.
        HorizontalDefault horizontalItem = (HorizontalDefault) ViewBindings.findChildViewById(rootView, id);
        if (horizontalItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast after the child lookup, so a missing child is reported before a wrong
        // root type.
        return new HorizontalItemBinding((ConstraintLayout) rootView, horizontalItem);
    }
}
