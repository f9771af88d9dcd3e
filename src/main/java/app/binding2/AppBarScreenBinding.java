/*
 * Gives typed access to the views of the app_bar_screen layout so callers avoid repeated ID
 * lookups. The inflate overloads turn the layout resource into a view tree and pass it to bind.
 * bind looks up six required children by ID, throws as soon as one is absent, and only then casts
 * the root to ConstraintLayout and builds the instance. getView and getRoot both return that one
 * root, so a single object serves the ViewProvider and ViewBinding contracts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.garleno.designsystem.cma.components.CmaInfoBlock;
import com.seltaro.galbeza.scanner.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

public final class AppBarScreenBinding implements ViewProvider, ViewBinding {

    /**
     * Top-level view of the inflated layout. It is the view a caller attaches to a parent, and
     * both getView and getRoot return it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CmaInfoBlock infoBlock;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores already-resolved views without checking them, so code that skips bind must supply
     * views that really belong to this layout.
     */
    public AppBarScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull CmaInfoBlock infoBlock,
            @NonNull Button actionButton,
            @NonNull AppCompatImageView imageView,
            @NonNull TextView titleText,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.infoBlock = infoBlock;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.toolbar = toolbar;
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
    public static AppBarScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent to build layout params from, so
        // layout_ attributes on the layout's root element are not applied, and the caller must
        // attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params that fit it.
        // Attaching is always requested as false here, so the call returns the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.app_bar_screen, parent, false);
        // Attaching is a separate step, so when attachToParent is true the parent must be
        // non-null, or addView throws. The root is added as the parent's last child.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static AppBarScreenBinding bind(@NonNull View rootView) {
        // One variable is reused for every lookup, so each failure message names the ID that was
        // just searched for.
        int id;

        id = R.id.app_bar;
        // findChildViewById searches below rootView, so the root's own ID is never matched. The
        // cast throws ClassCastException if a view with this ID has another type.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
            // Lookups run in field order, so when several views are missing, only the first one
            // (app_bar here) is reported. getResourceName turns the int ID into its readable
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.info_block;
        CmaInfoBlock infoBlock = (CmaInfoBlock) ViewBindings.findChildViewById(rootView, id);
        if (infoBlock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.action_button;
        Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.image_view;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.app_bar_title;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.toolbar;
        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root is cast only after every child has been found, so a missing child is reported
        // before a wrong root type.
        return new AppBarScreenBinding(
                (ConstraintLayout) rootView,
                appBar,
                infoBlock,
                actionButton,
                imageView,
                titleText,
                toolbar
        );
    }
}
