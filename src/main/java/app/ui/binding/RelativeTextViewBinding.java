/*
 * Binds a RelativeLayout root with one required TextView child. bind casts the root, finds
 * description by ID and builds the binding. getView returns the root. inflate builds
 * Layouts.relative_text_view and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import res.Layouts;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

/**
 * A view binding class for the layout {@link Layouts#relative_text_view}.
 */
public final class RelativeTextViewBinding implements ViewProvider {

    /**
     * The root {@link RelativeLayout} UI element.
     */
    public final RelativeLayout rootLayout;

    /**
     * The {@link RelativeLayout} UI element, same as the root.
     */
    public final RelativeLayout layout;

    /**
     * The {@link TextView} UI element with ID <code>description</code>.
     */
    public final TextView description;

    public RelativeTextViewBinding(
            final RelativeLayout rootLayout,
            final RelativeLayout layout,
            final TextView description) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.description = description;
    }

    @Override
    public RelativeLayout getView() {
        return rootLayout;
    }

    public static RelativeTextViewBinding bind(final View view) {
        // Casting first means a view of the wrong class fails with ClassCastException before the
        // child lookup. A missing description then fails with a NullPointerException naming its
        // resource.
        final RelativeLayout layout = (RelativeLayout) view;

        final TextView description = ViewBindings.findChildViewById(view, ViewIds.description);
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.description));
        }

        // The same RelativeLayout is passed twice, so rootLayout and layout are always one object.
        return new RelativeTextViewBinding(layout, layout, description);
    }

    public static RelativeTextViewBinding inflate(final LayoutInflater layoutInflater,
                                                  final ViewGroup root,
                                                  final boolean attachToRoot) {
        // attachToRoot false keeps the inflater from attaching the view. addView does that on
        // request and then needs root to be non-null.
        final View view = layoutInflater.inflate(Layouts.relative_text_view, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
