/*
 * Binds the buttons-recycler layout. inflate builds it from LayoutIds.buttonsRecycler and passes
 * the new view to bind, which resolves two buttons, a card and a RecyclerView by id. A missing
 * child aborts bind with a NullPointerException naming the first absent id; otherwise every field
 * is set once and never changes. getRoot and getView return the same ConstraintLayout, so the
 * binding serves both ViewBinding and ViewProvider callers.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.view.ViewProvider;
import androidx.viewbinding.ViewBindings;

import consent.ConsentConstants;
import consent.LayoutIds;

public final class ButtonsRecyclerBinding implements ViewBinding, ViewProvider {
    @NonNull public final ConstraintLayout root;

    @NonNull public final Button secondButton;

    @NonNull public final Button firstButton;

    @NonNull public final CardView cardView;

    @NonNull public final RecyclerView list;

    public ButtonsRecyclerBinding(@NonNull ConstraintLayout root,
                                  @NonNull Button secondButton,
                                  @NonNull Button firstButton,
                                  @NonNull CardView cardView,
                                  @NonNull RecyclerView list) {
        this.root = root;
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.cardView = cardView;
        this.list = list;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    @Override
    public ConstraintLayout getView() {
        return root;
    }

    /**
     * attachToRoot is false, so the inflater only uses parent for layout parameters. An explicit
     * addView then attaches the view when requested, and bind always works on the inflated view.
     */
    @NonNull
    public static ButtonsRecyclerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach) {
        int layout = LayoutIds.buttonsRecycler;
        View view = inflater.inflate(layout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ButtonsRecyclerBinding bind(@NonNull View root) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run secondButton, firstButton, cardView, then list. With all but list present,
        // id is ConsentConstants.list at the break, and that name goes into the message.
        missingId: {
            id = ConsentConstants.secondButton;
            Button secondButton = ViewBindings.findChildViewById(root, id);
            if (secondButton == null) {
                break missingId;
            }

            id = ConsentConstants.firstButton;
            Button firstButton = ViewBindings.findChildViewById(root, id);
            if (firstButton == null) {
                break missingId;
            }

            id = ConsentConstants.cardView;
            CardView cardView = ViewBindings.findChildViewById(root, id);
            if (cardView == null) {
                break missingId;
            }

            id = ConsentConstants.list;
            RecyclerView list = ViewBindings.findChildViewById(root, id);
            if (list == null) {
                break missingId;
            }

            // Reached only when all four views were found; the root must itself be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new ButtonsRecyclerBinding((ConstraintLayout) root, secondButton, firstButton, cardView, list);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
