/*
 * Gives typed access to the card_grid layout, a ConstraintLayout holding two dividers, two cards,
 * three labels, two icons, three values and a toolbar. Both inflate overloads inflate the layout
 * without attaching it, attach it only on request, and then call bind. bind resolves thirteen
 * required children in a fixed order and throws on the first missing one. It then casts the root
 * and passes everything to the constructor, and getView and getRoot return that same root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltaro.galbeza.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class CardGridBinding implements ViewProvider, ViewBinding {

    /**
     * Top-level view returned by getView and getRoot. bind fills it by casting the view it was
     * given.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Declared as a plain View with no cast in bind, so any view type with this ID satisfies it;
     * the same holds for bottomDivider.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final CardView cardLeft;

    @NonNull
    public final CardView cardRight;

    /**
     * Found under R.id.label, while label2 and label3 use second_label and third_label. Renaming
     * an ID in the layout means changing the matching lookup in bind.
     */
    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    /**
     * Found under R.id.value_text, unlike value2 and value3, which use second_value and
     * third_value.
     */
    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView value3;

    /**
     * Typed as the AndroidX appcompat Toolbar, so the layout view with ID toolbar must be that
     * class or a subclass. MaterialToolbar is such a subclass and would also pass the cast.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes views that are already resolved and checks none of them. Callers that bypass bind must
     * pass the views in this parameter order, since several share the same type.
     */
    public CardGridBinding(
            @NonNull ConstraintLayout root,
            @NonNull View topDivider,
            @NonNull View bottomDivider,
            @NonNull CardView cardLeft,
            @NonNull CardView cardRight,
            @NonNull TextView label1,
            @NonNull TextView label2,
            @NonNull TextView label3,
            @NonNull ImageView icon1,
            @NonNull ImageView icon2,
            @NonNull TextView value1,
            @NonNull TextView value2,
            @NonNull TextView value3,
            @NonNull Toolbar toolbar) {
        this.root = root;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.cardLeft = cardLeft;
        this.cardRight = cardRight;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.toolbar = toolbar;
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
    public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params come from a parent, so the layout_ attributes on
        // the root element are ignored until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardGridBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params. Attaching is always false in this call, so the
        // inflated root is what bind receives.
        View root = inflater.inflate(R.layout.card_grid, parent, false);
        // When attachToParent is true, the parent must be non-null, since it is dereferenced here.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CardGridBinding bind(@NonNull View rootView) {
        // Reused across the thirteen lookups, so the exception message always names the ID whose
        // lookup failed.
        int id;

        id = R.id.top_divider;
        // No cast is needed because the field is a plain View. A missing divider still throws, so
        // the layout must keep it even if it is only decorative.
        View topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.bottom_divider;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.card_left;
        // Each cast throws ClassCastException when the layout has a view with this ID but of
        // another class. That failure happens before any of the later lookups run.
        CardView cardLeft = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardLeft == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.card_right;
        CardView cardRight = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardRight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The checks follow the field order from top_divider to toolbar. If, for example, both
        // label and third_value are missing, only label is named in the exception.
        id = R.id.label;
        TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.second_label;
        TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.third_label;
        TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.first_icon;
        ImageView icon1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.second_icon;
        ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.value_text;
        TextView value1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (value1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.second_value;
        TextView value2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (value2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.third_value;
        TextView value3 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (value3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The last lookup. A toolbar of the wrong class only fails here, after all twelve earlier
        // children have been found.
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast only now, so a missing child is always reported before a root that is
        // not a ConstraintLayout.
        return new CardGridBinding(
                (ConstraintLayout) rootView,
                topDivider,
                bottomDivider,
                cardLeft,
                cardRight,
                label1,
                label2,
                label3,
                icon1,
                icon2,
                value1,
                value2,
                value3,
                toolbar
        );
    }
}
