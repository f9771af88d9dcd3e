/*
 * View binding for a list screen: a ConstraintLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, a Toolbar and a title TextView. Both inflate overloads build the view from
 * the same layout reference and then call bind. bind resolves every child by id and returns the
 * binding only if all four are found. Fields are final, so a binding always points at one view
 * tree.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;
import res.LayoutIdRefs;
import res.NavDestinationIds;

public final class RecyclerListBinding implements ViewProvider {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolbar;

    public RecyclerListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getView() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent, which leaves the root without parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflated root, not the parent, is what gets
        // bound. When attachToParent is true, the root is added to the parent with addView right
        // after inflating.
        final View view = inflater.inflate(LayoutIdRefs.recyclerListLayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View view) {
        // Children are checked in a fixed order: RecyclerView, SwipeRefreshLayout, Toolbar, title.
        // So if several are missing, only the first one in that order is named in the exception.
        final int recyclerViewId = NavDestinationIds.recyclerView;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, recyclerViewId);
        if (recyclerView == null) {
            // The message resolves the id to its resource name through the view's Resources, so
            // the error names the missing view rather than a raw number.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(recyclerViewId));
        }

        final int swipeRefreshId = NavDestinationIds.swipeRefresh;
        final SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, swipeRefreshId);
        if (swipeRefresh == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(swipeRefreshId));
        }

        final int toolbarId = NavDestinationIds.toolbar;
        // Each lookup is cast to the expected widget class. A view with the right id but a
        // different type throws ClassCastException instead of NullPointerException.
        final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, toolbarId);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(toolbarId));
        }

        final int titleViewId = NavDestinationIds.titleView;
        final TextView titleView = (TextView) ViewBindings.findChildViewById(view, titleViewId);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(titleViewId));
        }

        // The root itself is cast to ConstraintLayout. Constructor argument order differs from
        // field declaration order, so additions must follow the parameter list.
        return new RecyclerListBinding((ConstraintLayout) view, recyclerView, swipeRefresh, toolbar, titleView);
    }
}
