/*
 * Inflates or binds the recently viewed screen and keeps its LinearLayout root, toolbar,
 * RecyclerView and two nested bindings for included panels, exposing the root through
 * ViewProvider.getView. inflate creates the view detached, attaches it on request and calls bind.
 * bind checks four ids with nested ifs in the order toolbar, list, emptyHistory, historyDisabled,
 * then binds the two panel views with their own bind methods.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;
import res.R;

/**
 * Binds the recently viewed products screen: toolbar, product list, and the empty-history and
 * history-disabled panels shown in its place.
 */
public final class FragmentViewRecentlyBinding implements ViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView viewRecentlyRecyclerView;

    @NonNull
    public final EmptyHistoryBinding emptyHistory;

    @NonNull
    public final HistoryDisabledBinding historyDisabled;

    private FragmentViewRecentlyBinding(
            @NonNull LinearLayout rootView,
            @NonNull Toolbar toolbar,
            @NonNull RecyclerView viewRecentlyRecyclerView,
            @NonNull EmptyHistoryBinding emptyHistory,
            @NonNull HistoryDisabledBinding historyDisabled
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewRecentlyRecyclerView = viewRecentlyRecyclerView;
        this.emptyHistory = emptyHistory;
        this.historyDisabled = historyDisabled;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static FragmentViewRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewRecentlyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View view = inflater.inflate(R.layout.fragment_view_recently_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentViewRecentlyBinding bind(@NonNull View view) {
        // Holds the id last searched so the error below names the first view found missing; e.g.
        // with toolbar and list present but no emptyHistory, it ends as R.id.emptyHistory.
        int id = R.id.toolbar;
        final Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
        if (toolbar != null) {
            id = R.id.viewRecentlyRecyclerView;
            final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (list != null) {
                id = R.id.emptyHistory;
                // Kept as a plain View: the included panel's root is found here and its own
                // binding is built below.
                final View emptyHistory = ViewBindings.findChildViewById(view, id);
                if (emptyHistory != null) {
                    id = R.id.historyDisabled;
                    final View historyDisabled = ViewBindings.findChildViewById(view, id);
                    if (historyDisabled != null) {
                        // The nested binds run only after all four ids are found.
                        // EmptyHistoryBinding.bind can still throw its own NullPointerException if
                        // the panel lacks its home button, and a root that is not a LinearLayout
                        // throws ClassCastException.
                        return new FragmentViewRecentlyBinding((LinearLayout) view, toolbar, list,
                                EmptyHistoryBinding.bind(emptyHistory), HistoryDisabledBinding.bind(historyDisabled));
                    }
                }
            }
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
