/*
 * Binds the profile header layout: a ConstraintLayout root and fourteen required children covering
 * an alert view, app bar, toolbar, texts, icons and a footer. inflate and inflateWithParent
 * inflate LayoutIds.profileHeader and give its root to bind. bind finds each child by id in order
 * and either builds the binding or throws naming the first one missing. The ViewBinding root and
 * the ViewProvider view are the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ProfileHeaderBinding implements ViewBinding, app.view.ViewProvider {
    public final ConstraintLayout root;
    /**
     * A custom alert view from the core views package. bind requires it under Ids.profileAlert,
     * not under the id AlertToolbarBinding uses for its alert.
     */
    public final AlertInformationView alertView;
    public final AppBarLayout appBar;
    /**
     * Typed as plain View, so any widget with Ids.profileDivider satisfies bind.
     */
    public final View divider;
    public final AppCompatTextView titleText;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView footerIcon;
    public final AppCompatTextView footerText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView statusText;
    public final MaterialToolbar toolbar;

    /**
     * Parameters follow the field order and bind's argument order. Swapping two of the same type,
     * such as the several AppCompatTextView ones, compiles but assigns the wrong views.
     */
    public ProfileHeaderBinding(
            ConstraintLayout root,
            AlertInformationView alertView,
            AppBarLayout appBar,
            View divider,
            AppCompatTextView titleText,
            ConstraintLayout contentLayout,
            AppCompatImageView iconImage,
            AppCompatTextView subtitleText,
            AppCompatTextView captionText,
            ConstraintLayout footerLayout,
            AppCompatImageView footerIcon,
            AppCompatTextView footerText,
            AppCompatTextView priceText,
            AppCompatTextView statusText,
            MaterialToolbar toolbar
    ) {
        this.root = root;
        this.alertView = alertView;
        this.appBar = appBar;
        this.divider = divider;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerLayout = footerLayout;
        this.footerIcon = footerIcon;
        this.footerText = footerText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The alert view is checked first here, unlike AlertToolbarBinding, which checks the app bar
     * first. With both missing, this method reports Ids.profileAlert. As elsewhere, id is set
     * before each search so that a break leaves it naming the missing view.
     */
    public static ProfileHeaderBinding bind(View root) {
        int id;
        missingId: {
            id = Ids.profileAlert;
            AlertInformationView alertView = ViewBindings.findChildViewById(root, id);
            if (alertView == null) {
                break missingId;
            }

            // Ids.appBar is the same id constant AlertToolbarBinding looks up. Both layouts must
            // give their app bar this id for either bind to succeed.
            id = Ids.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(root, id);
            if (appBar == null) {
                break missingId;
            }

            id = Ids.profileDivider;
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }

            id = Ids.profileTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = Ids.profileContent;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = Ids.profileIcon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = Ids.profileSubtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = Ids.profileCaption;
            AppCompatTextView captionText = ViewBindings.findChildViewById(root, id);
            if (captionText == null) {
                break missingId;
            }

            id = Ids.profileFooter;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(root, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = Ids.profileFooterIcon;
            AppCompatImageView footerIcon = ViewBindings.findChildViewById(root, id);
            if (footerIcon == null) {
                break missingId;
            }

            id = Ids.profileFooterText;
            AppCompatTextView footerText = ViewBindings.findChildViewById(root, id);
            if (footerText == null) {
                break missingId;
            }

            id = Ids.profilePrice;
            AppCompatTextView priceText = ViewBindings.findChildViewById(root, id);
            if (priceText == null) {
                break missingId;
            }

            // Example: if every view up to priceText resolves but this one does not, id equals
            // Ids.profileStatus at the break, and the toolbar is never searched.
            id = Ids.profileStatus;
            AppCompatTextView statusText = ViewBindings.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }

            // Ids.toolbar is shared with AlertToolbarBinding. This is the last required lookup.
            id = Ids.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            // root is cast after all lookups. A root that is not a ConstraintLayout throws
            // ClassCastException here, not the missing-view exception.
            return new ProfileHeaderBinding((ConstraintLayout) root, alertView, appBar, divider, titleText, contentLayout, iconImage, subtitleText, captionText, footerLayout, footerIcon, footerText, priceText, statusText, toolbar);
        }
        // Runs only after a break. The message names the first absent id through getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * No parent is given, so the caller attaches the root later and the container it joins
     * supplies the layout parameters.
     */
    public static ProfileHeaderBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * parent is used to build layout parameters during inflation. Attaching happens only through
     * addView, which requires a non-null parent when attachToParent is true.
     */
    public static ProfileHeaderBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.profileHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Delegates to getRoot, so both interfaces see the same ConstraintLayout.
     */
    @Override
    public android.view.View getView() {
        return getRoot();
    }
}
