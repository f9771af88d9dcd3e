/*
 * Gives typed access to the compose_screen layout, which combines a ComposeView with a nested
 * header binding. The inflate overloads inflate the layout and pass it to bind. bind finds the
 * compose_view child, casts the root to ConstraintLayout, finds header_view and hands it to
 * ComposeHolder.bind. The root ends up in two fields, root and container.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltaro.galbeza.scanner.R;

import common.ComposeHolder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class ComposeScreenBinding implements ViewProvider, ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ComposeView composeView;

    /**
     * The same object as root, because bind passes the cast root view for both.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * A nested binding built from the header_view child. It exists only when that child was found.
     */
    @NonNull
    public final ComposeHolder headerBinding;

    public ComposeScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull ComposeView composeView,
            @NonNull ConstraintLayout container,
            @NonNull ComposeHolder headerBinding) {
        this.root = root;
        this.composeView = composeView;
        this.container = container;
        this.headerBinding = headerBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getView() {
        return root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ComposeScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so that bind works on the layout's own root. The parent is
        // added to only when attachToParent is true, and it must then be non-null.
        View root = inflater.inflate(R.layout.compose_screen, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ComposeScreenBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.compose_view;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The cast comes after the compose_view lookup, so a missing compose_view is reported
        // before a root that is not a ConstraintLayout.
        ConstraintLayout container = (ConstraintLayout) rootView;

        id = R.id.header_view;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The header view is bound on its own, and any exception thrown inside ComposeHolder.bind
        // passes straight out of this method.
        ComposeHolder headerBinding = ComposeHolder.bind(headerView);

        // The cast root fills both the root and container parameters.
        return new ComposeScreenBinding(container, composeView, container, headerBinding);
    }
}
