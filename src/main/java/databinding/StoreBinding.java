/*
 * Wraps the store_home layout: a FrameLayout root around a FragmentContainerView with id
 * store_container. inflate uses parent only for layout params, attaches the root when asked, and
 * hands it to bind. bind builds the binding only if the container is found. getRoot and getView
 * return the same frame.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/**
 * Binds the store shortcut screen: a frame around the host of the store graph (layout store_home).
 */
public final class StoreBinding implements ViewBinding, app.view.ViewProvider {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView storeContainer;

    private StoreBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView storeContainer) {
        this.rootView = rootView;
        this.storeContainer = storeContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public FrameLayout getView() {
        return rootView;
    }

    @NonNull
    public static StoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the inflater returns the inflated frame itself, which bind then casts
        // to FrameLayout.
        View root = inflater.inflate(R.layout.store_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreBinding bind(@NonNull View view) {
        int id = R.id.store_container;
        // A null result means no view below the root has store_container, and the binding cannot
        // be built.
        final FragmentContainerView storeContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
        if (storeContainer != null) {
            return new StoreBinding((FrameLayout) view, storeContainer);
        }
        // The id is turned into its resource name so the exception says which view is missing.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
