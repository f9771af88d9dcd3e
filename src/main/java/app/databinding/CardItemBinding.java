/*
 * Collects the views of a card layout, including two nested sections bound through
 * ThumbnailBinding and AnimationBinding. inflate and inflateAndAttach inflate LayoutIds.cardItem
 * and hand the view to bind. bind looks up each child in a fixed order and binds each nested
 * section as soon as its container is found. A binding is returned only when every lookup
 * succeeds; the first null result stops the chain with a NullPointerException that names that id.
 * The root ConstraintLayout is stored as both rootLayout and contentLayout, and getRoot and
 * getView return it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.brirotia.di.Ids;
import app.brirotia.di.LayoutIds;

public final class CardItemBinding implements androidx.viewbinding.ViewBinding, app.view.ViewProvider {
    public final ConstraintLayout rootLayout;

    public final Group groupSection;
    public final TextView headerText;
    public final ImageView iconImage;
    /**
     * Refers to the same object as rootLayout, because bind passes the cast root for both
     * parameters.
     */
    public final ConstraintLayout contentLayout;
    /**
     * A nested binding over the view with id cardThumbnail, not a plain view; its image and texts
     * are reached through its own fields.
     */
    public final ThumbnailBinding thumbnailSection;
    /**
     * A nested binding over the view with id cardAnimation; its Lottie view and texts are reached
     * through its own fields.
     */
    public final AnimationBinding animationSection;
    public final CardView cardView;
    public final TextView subtitleText;
    public final ImageView badgeImage;
    public final TextView labelText;
    public final AppCompatImageView arrowImage;
    public final TextView valueText;
    public final ImageView statusImage;
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView actionText;

    /**
     * Stores the arguments as given, with no checks of its own; only bind guarantees that none of
     * them is null.
     */
    public CardItemBinding(ConstraintLayout rootLayout, Group groupSection, TextView headerText, ImageView iconImage, ConstraintLayout contentLayout, ThumbnailBinding thumbnailSection, AnimationBinding animationSection, CardView cardView, TextView subtitleText, ImageView badgeImage, TextView labelText, AppCompatImageView arrowImage, TextView valueText, ImageView statusImage, FrameLayout topFrame, FrameLayout bottomFrame, TextView detailText, TextView footerText, TextView actionText) {
        this.rootLayout = rootLayout;
        this.groupSection = groupSection;
        this.headerText = headerText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.thumbnailSection = thumbnailSection;
        this.animationSection = animationSection;
        this.cardView = cardView;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.labelText = labelText;
        this.arrowImage = arrowImage;
        this.valueText = valueText;
        this.statusImage = statusImage;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.detailText = detailText;
        this.footerText = footerText;
        this.actionText = actionText;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere.
     */
    public static CardItemBinding inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * The parent is used only to build layout params during inflation, since attachToRoot stays
     * false; addView attaches the view when attachThis is true. A null parent with attachThis true
     * makes addView throw a NullPointerException.
     */
    public static CardItemBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup parent, boolean attachThis) {
        final View view = layoutInflater.inflate(LayoutIds.cardItem, parent, false);
        if (attachThis) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CardItemBinding bind(View root) {
        // Reassigned before each lookup, so on failure it holds the id of the view that was not
        // found.
        int viewId;
        viewId = Ids.cardGroup;
        // findChildViewById searches the root's children and their descendants; it returns null
        // when the root is not a ViewGroup, so such a root fails here with the group's id.
        final Group groupSection = (Group) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
        if (groupSection != null) {
            viewId = Ids.cardHeaderText;
            final TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
            if (headerText != null) {
                viewId = Ids.cardIcon;
                final ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                if (iconImage != null) {
                    // The root itself is cast after the first three lookups; a root that is a
                    // ViewGroup but not a ConstraintLayout throws ClassCastException here instead
                    // of the missing-view error.
                    final ConstraintLayout contentLayout = (ConstraintLayout) root;
                    viewId = Ids.cardThumbnail;
                    // Kept as a plain View because it serves only as the root handed to
                    // ThumbnailBinding.bind.
                    final View thumbnailSection = androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                    if (thumbnailSection != null) {
                        // Bound at once. If one of the section's own children is absent,
                        // ThumbnailBinding.bind throws with that inner id, and none of the card's
                        // later lookups run.
                        final ThumbnailBinding thumbnailSectionBinding = ThumbnailBinding.bind(thumbnailSection);
                        viewId = Ids.cardAnimation;
                        final View animationSection = androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                        if (animationSection != null) {
                            // Bound the same way as the thumbnail section. A child absent inside
                            // it makes AnimationBinding.bind throw with the inner id before
                            // cardView is looked up.
                            final AnimationBinding animationSectionBinding = AnimationBinding.bind(animationSection);
                            viewId = Ids.cardView;
                            final CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                            if (cardView != null) {
                                viewId = Ids.cardSubtitleText;
                                final TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                if (subtitleText != null) {
                                    viewId = Ids.cardBadge;
                                    final ImageView badgeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                    if (badgeImage != null) {
                                        viewId = Ids.cardLabelText;
                                        final TextView labelText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                        if (labelText != null) {
                                            viewId = Ids.cardArrow;
                                            final AppCompatImageView arrowImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                            if (arrowImage != null) {
                                                viewId = Ids.cardValueText;
                                                final TextView valueText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                                if (valueText != null) {
                                                    viewId = Ids.cardStatusImage;
                                                    final ImageView statusImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                                    if (statusImage != null) {
                                                        viewId = Ids.cardTopFrame;
                                                        final FrameLayout topFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                                        if (topFrame != null) {
                                                            viewId = Ids.cardBottomFrame;
                                                            final FrameLayout bottomFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                                            if (bottomFrame != null) {
                                                                viewId = Ids.cardDetailText;
                                                                final TextView detailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                                                if (detailText != null) {
                                                                    viewId = Ids.cardFooterText;
                                                                    final TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                                                    if (footerText != null) {
                                                                        viewId = Ids.cardActionText;
                                                                        final TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, viewId);
                                                                        if (actionText != null) {
                                                                            // contentLayout is passed for both rootLayout and
                                                                            // contentLayout, so the two fields refer to the same
                                                                            // root.
                                                                            return new CardItemBinding(
                                                                                    contentLayout,
                                                                                    groupSection,
                                                                                    headerText,
                                                                                    iconImage,
                                                                                    contentLayout,
                                                                                    thumbnailSectionBinding,
                                                                                    animationSectionBinding,
                                                                                    cardView,
                                                                                    subtitleText,
                                                                                    badgeImage,
                                                                                    labelText,
                                                                                    arrowImage,
                                                                                    valueText,
                                                                                    statusImage,
                                                                                    topFrame,
                                                                                    bottomFrame,
                                                                                    detailText,
                                                                                    footerText,
                                                                                    actionText
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup in this method returned null. For example, if every view is
        // present except the footer text, viewId was last set to Ids.cardFooterText, so the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @Override
    public android.view.View getView() {
        return getRoot();
    }
}
