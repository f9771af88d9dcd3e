/*
 * Gives typed access to the coordinator_screen layout, which nests two item bindings beside an
 * empty-state text and a toolbar. bind finds item_card and item_summary and builds a binding for
 * each. It then finds the value_text view with a private search that excludes the card, because
 * the card contains a view with that ID too. The root is cast to CoordinatorLayout only after all
 * four lookups have succeeded.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltaro.galbeza.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class CoordinatorScreenBinding implements ViewProvider, ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    /**
     * Nested binding of the card found under item_card; its fields point into this screen's view
     * tree.
     */
    @NonNull
    public final CardItemBinding itemCard;

    /**
     * Nested binding of the view found under item_summary.
     */
    @NonNull
    public final ScannerItemBinding itemSummary;

    /**
     * Taken from the value_text view outside the card, not from the one inside it, which belongs
     * to itemCard.secondaryText.
     */
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final MaterialToolbar toolbar;

    public CoordinatorScreenBinding(
            @NonNull CoordinatorLayout root,
            @NonNull CardItemBinding itemCard,
            @NonNull ScannerItemBinding itemSummary,
            @NonNull TextView emptyText,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.itemCard = itemCard;
        this.itemSummary = itemSummary;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getView() {
        return root;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinatorScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attaching turned off so that bind receives the coordinator root itself.
        // When attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.coordinator_screen, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static CoordinatorScreenBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.item_card;
        View itemCardView = ViewBindings.findChildViewById(rootView, id);
        if (itemCardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // CardItemBinding.bind casts this view to MaterialCardView and requires its own children,
        // so the view with ID item_card must be such a card.
        CardItemBinding itemCard = CardItemBinding.bind(itemCardView);

        id = R.id.item_summary;
        View itemSummaryView = ViewBindings.findChildViewById(rootView, id);
        if (itemSummaryView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The summary is bound only after the card has bound successfully, so a broken card is
        // reported first.
        ScannerItemBinding itemSummary = ScannerItemBinding.bind(itemSummaryView);

        // CardItemBinding.bind above also requires an R.id.value_text inside the card, so this ID
        // occurs twice under this root. This lookup skips the card's subtree.
        id = R.id.value_text;
        TextView emptyText = (TextView) findChildViewByIdOutside(rootView, id, itemCardView);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.toolbar;
        // This is the plain lookup, not the card-excluding one, so the first view with the toolbar
        // ID in child order is used.
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast last, after every nested binding has been built.
        return new CoordinatorScreenBinding(
                (CoordinatorLayout) rootView,
                itemCard,
                itemSummary,
                emptyText,
                toolbar
        );
    }

    /**
     * A depth-first search in child order. It never matches view itself, and it skips excluded
     * together with its whole subtree, even when excluded carries the ID. A child's own ID is
     * checked before its descendants. Example: for a root with children [toolbar, card holding
     * value_text, text with ID value_text], the call returns the third child because the card is
     * skipped. It returns null when nothing outside excluded matches, or when view is not a
     * ViewGroup.
     */
    @Nullable
    private static View findChildViewByIdOutside(View view, int id, View excluded) {
        if (!(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // This is a reference comparison, so only that exact instance is skipped; other views
            // with the same ID are still searched.
            if (child == excluded) continue;
            if (child.getId() == id) return child;
            // The first match found in a deeper branch ends the whole search, so later siblings
            // are never visited.
            View found = findChildViewByIdOutside(child, id, excluded);
            if (found != null) return found;
        }
        return null;
    }
}
