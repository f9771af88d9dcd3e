/*
 * Binds a ConstraintLayout root holding a divider, a nested ratingLayout, a RatingBar and a text
 * view, all of them required. bind looks each child up by ID and throws a NullPointerException
 * naming the first one missing. contentLayout is not looked up but set to the root itself, so
 * rootLayout and contentLayout always hold the same object. inflate builds Layouts.rating and goes
 * through bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import res.Layouts;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

/**
 * A view binding class for the layout {@link Layouts#rating}.
 */
public final class RatingBinding implements ViewProvider {

    /**
     * The root {@link ConstraintLayout} UI element.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The {@link ConstraintLayout} UI element, same as the root.
     */
    public final ConstraintLayout contentLayout;

    /**
     * The {@link ConstraintLayout} UI element with ID <code>ratingLayout</code>.
     */
    public final ConstraintLayout ratingLayout;

    /**
     * The {@link RatingBar} UI element with ID <code>ratingBar</code>.
     */
    public final RatingBar ratingBar;

    /**
     * The {@link MaterialTextView} UI element with ID <code>ratingText</code>.
     */
    public final MaterialTextView ratingText;

    /**
     * The {@link View} UI element with ID <code>divider</code>.
     */
    public final View divider;

    /**
     * The constructor takes divider second and contentLayout third, an order unlike the field
     * declarations. Positional arguments must follow this signature, as bind's final call does.
     */
    public RatingBinding(
            final ConstraintLayout rootLayout,
            final View divider,
            final ConstraintLayout contentLayout,
            final ConstraintLayout ratingLayout,
            final RatingBar ratingBar,
            final MaterialTextView ratingText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
    }

    @Override
    public ConstraintLayout getView() {
        return rootLayout;
    }

    public static RatingBinding bind(final View view) {
        // Lookups run in the order divider, ratingLayout, ratingBar, ratingText. When several are
        // missing, only the first in that order is reported.
        final View divider = ViewBindings.findChildViewById(view, ViewIds.divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.divider));
        }

        // The cast sits between lookups. A root of the wrong class that does have a divider fails
        // here with ClassCastException before the other children are checked.
        final ConstraintLayout rootLayout = (ConstraintLayout) view;

        final ConstraintLayout ratingLayout = ViewBindings.findChildViewById(view, ViewIds.ratingLayout);
        if (ratingLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ratingLayout));
        }

        // This is an alias rather than a lookup, so contentLayout needs no check of its own.
        final ConstraintLayout contentLayout = rootLayout;

        final RatingBar ratingBar = ViewBindings.findChildViewById(view, ViewIds.ratingBar);
        if (ratingBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ratingBar));
        }

        final MaterialTextView ratingText = ViewBindings.findChildViewById(view, ViewIds.ratingText);
        if (ratingText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ratingText));
        }

        return new RatingBinding(rootLayout, divider, contentLayout, ratingLayout, ratingBar, ratingText);
    }

    public static RatingBinding inflate(final LayoutInflater layoutInflater,
                                        final ViewGroup root,
                                        final boolean attachToRoot) {
        // The view is inflated unattached, so root only supplies layout params. addView attaches
        // it on request and needs a non-null root then.
        final View view = layoutInflater.inflate(Layouts.rating, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
