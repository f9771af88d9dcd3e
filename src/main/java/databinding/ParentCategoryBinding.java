/*
 * Wraps parent_category_search: two texts and a button, exposed as fields so callers can set the
 * texts and listen on the button without lookups. bind requires all three children and throws for
 * the first absent one; getRoot and getView return one root for either interface.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout parent_category_search.xml: a vertical LinearLayout holding the views below.
 */
public final class ParentCategoryBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView parentNameText;

    @NonNull
    public final TextView categoryNameText;

    @NonNull
    public final Button viewProductsButton;

    /**
     * Private, so instances come only from bind, directly or through inflate, which ensures each
     * field was found.
     */
    private ParentCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView parentNameText, @NonNull TextView categoryNameText, @NonNull Button viewProductsButton) {
        this.rootView = rootView;
        this.parentNameText = parentNameText;
        this.categoryNameText = categoryNameText;
        this.viewProductsButton = viewProductsButton;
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
    public static ParentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent, if given, only supplies layout params; the addView below
        // then attaches when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.parent_category_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentCategoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The message reports whichever id was current at the break; for example with
            // parentNameText found and categoryNameText absent, it names R.id.categoryNameText and
            // the button is not searched.
            id = R.id.parentNameText;
            TextView parentNameText = ViewBindings.findChildViewById(rootView, id);
            if (parentNameText == null) {
                break missingId;
            }
            id = R.id.categoryNameText;
            TextView categoryNameText = ViewBindings.findChildViewById(rootView, id);
            if (categoryNameText == null) {
                break missingId;
            }
            id = R.id.viewProductsButton;
            Button viewProductsButton = ViewBindings.findChildViewById(rootView, id);
            if (viewProductsButton == null) {
                break missingId;
            }
            // The cast to LinearLayout throws ClassCastException for any other root type.
            return new ParentCategoryBinding((LinearLayout) rootView, parentNameText, categoryNameText, viewProductsButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
