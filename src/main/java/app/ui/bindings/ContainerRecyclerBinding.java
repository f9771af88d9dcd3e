/*
 * Wraps the container_recycler layout's LinearLayout root without resolving any child, so
 * inflating and binding never fail on a missing id. The inflate overloads differ only in whether
 * the new view is attached to a parent, and all of them end in bind.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import res.R;

/**
 * Binds ContainerRecycler's layout (title, see-all button and list, found by id by the view).
 */
public final class ContainerRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ContainerRecyclerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds it to parent.
     */
    @NonNull
    public static ContainerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static ContainerRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater returns this layout's root instead of the parent, and the parent
        // only shapes its layout params.
        final View view = inflater.inflate(R.layout.container_recycler, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ContainerRecyclerBinding bind(@NonNull View view) {
        // Only the root type is checked: a root other than a LinearLayout throws
        // ClassCastException.
        return new ContainerRecyclerBinding((LinearLayout) view);
    }
}
