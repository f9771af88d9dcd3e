/*
 * Binds the brand presentation block: a LinearLayout root with a title, a description, a toggle
 * text and a see-products button. Either inflate overload creates the layout and passes its root
 * to bind. bind searches the four children in that order, stops at the first one absent, and then
 * throws with its resource name. When all four exist, the private constructor stores them, and
 * getRoot and getView both return the same root.
 */
package brandbinding;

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
 * Binding of layout presentation_brand_search.xml: a vertical LinearLayout holding the views below.
 */
public final class PresentationBrandBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    /**
     * Bound as a plain TextView, so this binding keeps no expanded or collapsed state of its own.
     */
    @NonNull
    public final TextView toggle;

    @NonNull
    public final Button seeProducts;

    /**
     * Private; bind is the only caller, and only after every child was found non-null.
     */
    private PresentationBrandBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull TextView toggle, @NonNull Button seeProducts) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.toggle = toggle;
        this.seeProducts = seeProducts;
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
    public static PresentationBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PresentationBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params; attaching is done below, so bind
        // gets the layout root.
        View root = inflater.inflate(R.layout.presentation_brand_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PresentationBrandBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so the exception after an early break reports exactly that
        // view.
        int id;
        missingId:
        {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.toggle;
            TextView toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            id = R.id.seeProducts;
            Button seeProducts = ViewBindings.findChildViewById(rootView, id);
            if (seeProducts == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new PresentationBrandBinding((LinearLayout) rootView, title, description, toggle, seeProducts);
        }
        // For example, a layout without seeProducts yields a message ending in id/seeProducts.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
