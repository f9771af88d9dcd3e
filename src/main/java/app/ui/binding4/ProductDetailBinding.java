/*
 * Binds the product-detail layout to typed fields. inflate builds the view tree from its layout
 * resource and bind resolves nine child views by id: two buttons, a nested ConstraintLayout, two
 * RecyclerViews, a toolbar and three text views. bind then keeps these with the cast root. Lookups
 * run in a fixed order and stop at the first view that is absent, so a returned binding always has
 * every field filled. It also serves as a view provider, and getView returns the same root as
 * getRoot.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.di.IdResources;
import app.di.LayoutResources;

public final class ProductDetailBinding implements ViewBinding, app.view.ViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button primaryButton;

    /**
     * Unlike rootView, this is a child found by id, not the root itself, so it is a separate view
     * from the root.
     */
    @NonNull
    public final ConstraintLayout detailContainer;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final RecyclerView primaryList;

    @NonNull
    public final Toolbar detailToolbar;

    @NonNull
    public final TextView detailTitle;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final TextView detailSubtitle;

    @NonNull
    public final TextView detailMessage;

    /**
     * Stores the views exactly as given, with no checks. The NonNull annotations are not enforced
     * at runtime, so the non-null guarantee comes from bind.
     */
    public ProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button primaryButton,
                                @NonNull ConstraintLayout detailContainer, @NonNull Button secondaryButton,
                                @NonNull RecyclerView primaryList, @NonNull Toolbar detailToolbar,
                                @NonNull TextView detailTitle, @NonNull RecyclerView secondaryList,
                                @NonNull TextView detailSubtitle, @NonNull TextView detailMessage) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.detailContainer = detailContainer;
        this.secondaryButton = secondaryButton;
        this.primaryList = primaryList;
        this.detailToolbar = detailToolbar;
        this.detailTitle = detailTitle;
        this.secondaryList = secondaryList;
        this.detailSubtitle = detailSubtitle;
        this.detailMessage = detailMessage;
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
     * Inflates without a parent. The view comes back detached and without layout parameters from a
     * parent.
     */
    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the optional addView below is the only
        // attachment. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(LayoutResources.productDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDetailBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups share one id variable, which each step sets before searching. Breaking
        // out of this labeled block leaves id naming the view that failed.
        errorMissingId:
        {
            id = IdResources.primaryButton;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break errorMissingId;
            }

            // Found by id like the other children, so it is checked for null as well. A layout
            // missing it stops binding here before the second button is looked up.
            id = IdResources.detailContainer;
            ConstraintLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
            if (detailContainer == null) {
                break errorMissingId;
            }

            id = IdResources.secondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break errorMissingId;
            }

            id = IdResources.primaryList;
            RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
            if (primaryList == null) {
                break errorMissingId;
            }

            id = IdResources.detailToolbar;
            Toolbar detailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (detailToolbar == null) {
                break errorMissingId;
            }

            id = IdResources.detailTitle;
            TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailTitle == null) {
                break errorMissingId;
            }

            id = IdResources.secondaryList;
            RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
            if (secondaryList == null) {
                break errorMissingId;
            }

            id = IdResources.detailSubtitle;
            TextView detailSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (detailSubtitle == null) {
                break errorMissingId;
            }

            id = IdResources.detailMessage;
            TextView detailMessage = ViewBindings.findChildViewById(rootView, id);
            if (detailMessage == null) {
                break errorMissingId;
            }

            // The root is cast here, after all nine lookups succeed. A root of another type
            // therefore throws ClassCastException only when every child is present.
            return new ProductDetailBinding((ConstraintLayout) rootView, primaryButton, detailContainer,
                secondaryButton, primaryList, detailToolbar, detailTitle, secondaryList, detailSubtitle,
                detailMessage);
        }
        // Example: if the first seven views resolve but the subtitle does not, id holds
        // IdResources.detailSubtitle and the message reports that resource name. detailMessage is
        // never searched for in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }
}
