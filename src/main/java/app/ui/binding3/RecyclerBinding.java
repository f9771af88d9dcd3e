package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

/**
 * Binds a LinearLayout root holding a RecyclerView to typed fields. It follows the same path as
 * the other bindings: inflate unattached, optionally add to the parent, then look up the child in
 * bind.
 */
public final class RecyclerBinding implements ViewProvider {

    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public RecyclerBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * A missing RecyclerView throws NullPointerException naming that id's resource. A root that is
     * not a LinearLayout fails the final cast with ClassCastException.
     */
    public static RecyclerBinding bind(View rootView) {
        int id;
        id = ViewIds.viewImage;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new RecyclerBinding((LinearLayout) rootView, recyclerView);
    }

    /**
     * A null parent works only with attachToParent false; with true, addView throws
     * NullPointerException.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View rootView = inflater.inflate(LayoutIds.layoutSecondary, parent, false);
        if (attachToParent) parent.addView(rootView);
        return RecyclerBinding.bind(rootView);
    }

    @Override
    public LinearLayout getView() {
        return rootView;
    }
}
