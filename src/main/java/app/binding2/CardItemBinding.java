/*
 * Gives typed access to the children of a card item whose root is itself a MaterialCardView.
 * Unlike the screen bindings here, it has no inflate method, so the caller supplies an already
 * inflated view; CoordinatorScreenBinding, for example, passes the view it finds under item_card.
 * bind casts the root first, then resolves six required children by ID. It stores the root twice,
 * as cardView and rootCard.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.seltaro.galbeza.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class CardItemBinding implements ViewProvider, ViewBinding {

    /**
     * The root card. getView and getRoot return this field.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * bind passes the same object here as for cardView, so both fields refer to one view.
     */
    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    /**
     * Performs no checks. bind relies on it to store the same card in both card parameters.
     */
    public CardItemBinding(
            @NonNull MaterialCardView cardView,
            @NonNull MaterialCardView rootCard,
            @NonNull TextView label,
            @NonNull ImageView icon,
            @NonNull ImageView badge,
            @NonNull View separator,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText) {
        this.cardView = cardView;
        this.rootCard = rootCard;
        this.label = label;
        this.icon = icon;
        this.badge = badge;
        this.separator = separator;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public MaterialCardView getView() {
        return cardView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return cardView;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        int id;

        // The root is cast before any lookup, so a root of the wrong type fails with
        // ClassCastException before any missing child is checked.
        MaterialCardView cardView = (MaterialCardView) rootView;

        // The six lookups run in field order, and the first missing ID is the one named in the
        // exception.
        id = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.card_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.badge;
        ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (badge == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.separator;
        // A plain View with no cast, so only the ID has to match for the separator.
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.primary_text;
        TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (primaryText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // secondaryText is found under value_text, an ID that other layouts here also use. The
        // search covers only this card's subtree, so views outside the card are not considered.
        id = R.id.value_text;
        TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (secondaryText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The card is passed twice, once for cardView and once for rootCard.
        return new CardItemBinding(
                cardView,
                cardView,
                label,
                icon,
                badge,
                separator,
                primaryText,
                secondaryText
        );
    }
}
