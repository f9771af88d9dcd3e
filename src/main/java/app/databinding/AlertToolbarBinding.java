/*
 * Binds the views of the alert toolbar layout to typed fields, so callers reach them without
 * repeated lookups. inflate and inflateWithParent build the view tree from LayoutIds.alertToolbar
 * and pass its root to bind. bind looks up six required children in a fixed order and either
 * builds the binding or throws, naming the first child it could not find. getRoot and getView
 * return the same ConstraintLayout, so the ViewBinding and ViewProvider sides always hand out one
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.brirotia.di.Ids;
import app.brirotia.di.LayoutIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.seltaro.galbeza.tech.core.views.AlertInformationView;

public final class AlertToolbarBinding implements ViewBinding, app.view.ViewProvider {
    /**
     * The layout's top-level view. bind casts whatever view it gets to ConstraintLayout, so a root
     * of another type fails with ClassCastException, but only after all six children were found.
     */
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final AlertInformationView alertView;
    public final Button actionButton;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final MaterialToolbar toolbar;

    public AlertToolbarBinding(
            ConstraintLayout root,
            AppBarLayout appBar,
            AlertInformationView alertView,
            Button actionButton,
            AppCompatImageView iconImage,
            AppCompatTextView titleText,
            MaterialToolbar toolbar
    ) {
        this.root = root;
        this.appBar = appBar;
        this.alertView = alertView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup stores its id in id before searching, so after an early break id still names the
     * view that was missing. Example: if appBar and alertView resolve but actionButton does not,
     * the message carries the resource name of Ids.alertToolbarAction, and icon, title and toolbar
     * are never searched.
     */
    public static AlertToolbarBinding bind(View root) {
        int id;
        missingId: {
            id = Ids.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(root, id);
            if (appBar == null) {
                break missingId;
            }

            id = Ids.alertToolbarAlert;
            AlertInformationView alertView = ViewBindings.findChildViewById(root, id);
            if (alertView == null) {
                break missingId;
            }

            id = Ids.alertToolbarAction;
            Button actionButton = ViewBindings.findChildViewById(root, id);
            if (actionButton == null) {
                break missingId;
            }

            id = Ids.alertToolbarIcon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = Ids.alertToolbarTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = Ids.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            return new AlertToolbarBinding((ConstraintLayout) root, appBar, alertView, actionButton, iconImage, titleText, toolbar);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static AlertToolbarBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * The inflater gets parent so the root's layout attributes become layout parameters suited to
     * that parent, but attaching is done afterwards with addView. When attachToParent is true,
     * parent must be non-null.
     */
    public static AlertToolbarBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.alertToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public android.view.View getView() {
        return getRoot();
    }
}
