/*
 * Gives typed access to the fragment_screen layout, whose LinearLayout root holds a
 * FragmentContainerView and a toolbar. The inflate overloads inflate the layout and pass it to
 * bind. bind finds the container, casts the root, finds the toolbar under screen_toolbar and
 * stores the root in both root and contentLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.seltaro.galbeza.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class FragmentScreenBinding implements ViewProvider, ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * The host view for fragments. bind requires it, so the layout must declare it under
     * fragment_container.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * The same object as root, because bind passes the cast root view for both.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentScreenBinding(
            @NonNull LinearLayout root,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull LinearLayout contentLayout,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so that bind gets the LinearLayout root. The parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_screen, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentScreenBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.fragment_container;
        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast comes after the container lookup, so a missing container is reported before a
        // root that is not a LinearLayout.
        LinearLayout contentLayout = (LinearLayout) rootView;

        // Looked up under screen_toolbar, not the toolbar ID that the other screen bindings here
        // use.
        id = R.id.screen_toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast root fills both the root and contentLayout parameters.
        return new FragmentScreenBinding(contentLayout, fragmentContainer, contentLayout, toolbar);
    }
}
