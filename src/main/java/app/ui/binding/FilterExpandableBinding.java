/*
 * Binds a ConstraintLayout root that must contain a FlexboxLayout and a FilterItemExpandable.
 * inflate builds Layouts.filter_expandable, optionally attaches it and passes it to bind. bind
 * looks up both children by ID, fails fast when either is missing and casts the root last. getView
 * returns the root layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.seltaro.galbeza.nomenclature.commons.view.FilterItemExpandable;

import res.Layouts;
import res.ViewIds;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

/**
 * A view binding class for the layout {@link Layouts#filter_expandable}.
 */
public final class FilterExpandableBinding implements ViewProvider {

    /**
     * The root {@link ConstraintLayout} UI element.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The {@link FlexboxLayout} UI element with ID <code>flexLayout</code>.
     */
    public final FlexboxLayout flexLayout;

    /**
     * The {@link FilterItemExpandable} UI element with ID <code>expandableItem</code>.
     */
    public final FilterItemExpandable expandableItem;

    public FilterExpandableBinding(
            final ConstraintLayout rootLayout,
            final FlexboxLayout flexLayout,
            final FilterItemExpandable expandableItem) {
        this.rootLayout = rootLayout;
        this.flexLayout = flexLayout;
        this.expandableItem = expandableItem;
    }

    @Override
    public ConstraintLayout getView() {
        return rootLayout;
    }

    public static FilterExpandableBinding bind(final View view) {
        // findChildViewById searches the view's children and their descendants and returns null
        // when nothing matches. The check turns that null into a NullPointerException naming the
        // resource. flexLayout is checked first, so when both children are missing the message
        // names flexLayout.
        final FlexboxLayout flexLayout = ViewBindings.findChildViewById(view, ViewIds.flexLayout);
        if (flexLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.flexLayout));
        }

        final FilterItemExpandable expandableItem = ViewBindings.findChildViewById(view, ViewIds.expandableItem);
        if (expandableItem == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.expandableItem));
        }

        // The root is cast only after both lookups succeed, so a root of the wrong class that has
        // both children throws ClassCastException rather than NullPointerException.
        return new FilterExpandableBinding((ConstraintLayout) view, flexLayout, expandableItem);
    }

    public static FilterExpandableBinding inflate(final LayoutInflater layoutInflater,
                                                  final ViewGroup root,
                                                  final boolean attachToRoot) {
        // The view is inflated unattached and then added with addView only on request, which needs
        // a non-null root when attachToRoot is true.
        final View view = layoutInflater.inflate(Layouts.filter_expandable, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
