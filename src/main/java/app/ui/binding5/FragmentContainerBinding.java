/*
 * Binds a layout whose root view is itself the FragmentContainerView, so bind needs no child
 * lookup. inflate forwards to inflateAndAttach with no parent and no attach. inflateAndAttach
 * builds LayoutIds.fragmentContainer and passes the result to bind, which wraps the same view as
 * both fields.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.view.ViewProvider;

import consent.LayoutIds;

public final class FragmentContainerBinding implements ViewBinding, ViewProvider {
    @NonNull public final FragmentContainerView root;

    @NonNull public final FragmentContainerView container;

    public FragmentContainerBinding(@NonNull FragmentContainerView root,
                                    @NonNull FragmentContainerView container) {
        this.root = root;
        this.container = container;
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return root;
    }

    @NonNull
    @Override
    public FragmentContainerView getView() {
        return root;
    }

    @NonNull
    public static FragmentContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters from a parent and is
        // never attached.
        return inflateAndAttach(inflater, null, false);
    }
    @NonNull
    public static FragmentContainerBinding inflateAndAttach(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach) {
        int layout = LayoutIds.fragmentContainer;
        View view = inflater.inflate(layout, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentContainerBinding bind(@NonNull View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // container and root refer to the same view object; a root of any other type fails this
        // cast with ClassCastException.
        FragmentContainerView container = (FragmentContainerView) root;

        return new FragmentContainerBinding((FragmentContainerView) root, container);
    }
}
