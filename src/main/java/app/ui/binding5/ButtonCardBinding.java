/*
 * Holds typed references to the views of one inflated button-card layout so callers avoid repeated
 * view lookups. inflate creates the layout from LayoutIds.buttonCard and hands the new view to
 * bind. bind looks up five required children by id and either builds the binding or throws, naming
 * the first id it could not find. The root is exposed twice, through getRoot for ViewBinding and
 * getView for ViewProvider, and every field is set once in the constructor.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.view.ViewProvider;
import androidx.viewbinding.ViewBindings;

import consent.ConsentConstants;
import consent.LayoutIds;

public final class ButtonCardBinding implements ViewBinding, ViewProvider {
    @NonNull public final ConstraintLayout root;

    @NonNull public final Button negativeButton;

    @NonNull public final Button positiveButton;

    @NonNull public final TextView title;

    @NonNull public final CardView latoutTopButtonClone;

    @NonNull public final AppCompatImageView topButtonImageView;

    public ButtonCardBinding(@NonNull ConstraintLayout root,
                             @NonNull Button negativeButton,
                             @NonNull Button positiveButton,
                             @NonNull TextView title,
                             @NonNull CardView latoutTopButtonClone,
                             @NonNull AppCompatImageView topButtonImageView) {
        this.root = root;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
        this.latoutTopButtonClone = latoutTopButtonClone;
        this.topButtonImageView = topButtonImageView;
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
     * Inflates with attachToRoot false, so parent only supplies layout parameters. The view is
     * then added by hand when attach is true. Either way bind receives the new layout's root, not
     * the parent.
     */
    @NonNull
    public static ButtonCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach) {
        int layout = LayoutIds.buttonCard;
        View view = inflater.inflate(layout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in field order and stop at the first missing view. For example, if both buttons
     * are found but the title is not, id still holds ConsentConstants.title at the break, and the
     * message names that resource.
     */
    @NonNull
    public static ButtonCardBinding bind(@NonNull View root) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = ConsentConstants.negativeButton;
            Button negativeButton = ViewBindings.findChildViewById(root, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = ConsentConstants.positiveButton;
            Button positiveButton = ViewBindings.findChildViewById(root, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = ConsentConstants.title;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            id = ConsentConstants.cardView;
            // The latoutTopButtonClone field is filled from the view whose id is
            // ConsentConstants.cardView.
            CardView latoutTopButtonClone = ViewBindings.findChildViewById(root, id);
            if (latoutTopButtonClone == null) {
                break missingId;
            }

            id = ConsentConstants.topButtonImageView;
            AppCompatImageView topButtonImageView = ViewBindings.findChildViewById(root, id);
            if (topButtonImageView == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException after all five lookups succeed.
            return new ButtonCardBinding((ConstraintLayout) root, negativeButton, positiveButton, title, latoutTopButtonClone, topButtonImageView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
