/*
 * Holds typed references to the twenty-two required child views of the detail screen layout and to
 * its ConstraintLayout root. inflate builds the tree from LayoutIds.detailScreen without a parent,
 * and inflateWithParent can also attach it to a container. Both end in bind, which finds every
 * child by id in a fixed order and throws on the first one absent. The constructor only stores
 * what bind found, and getRoot and getView both return the same root object, the second for
 * app.view.ViewProvider callers.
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

import com.airbnb.lottie.LottieAnimationView;

public final class DetailScreenBinding2 implements ViewBinding, app.view.ViewProvider {
    /**
     * The inflated top-level view, cast to ConstraintLayout by bind. Every other field is a
     * descendant that bind found inside it.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final Button actionButton;
    public final AppCompatTextView titleText;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    /**
     * divider, separator and bottomDivider are typed only as View. Any view type carrying their
     * ids satisfies bind, and callers get no widget-specific methods on them.
     */
    public final View divider;
    public final View separator;
    public final AppCompatImageView iconImage;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final AppCompatImageView bannerImage;
    /**
     * A Lottie animation view. bind fails if the layout has no view with Ids.detailAnimation,
     * whether or not the screen ever plays an animation.
     */
    public final LottieAnimationView animationView;
    public final AppCompatTextView captionText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView hintText;
    public final View bottomDivider;

    /**
     * Parameter order matches the field order and the argument order in bind. Swapping two
     * parameters of the same type, for example two of the many AppCompatTextView ones, still
     * compiles but wires the wrong views to the fields.
     */
    public DetailScreenBinding2(
            ConstraintLayout root,
            ConstraintLayout headerLayout,
            ConstraintLayout contentLayout,
            Button actionButton,
            AppCompatTextView titleText,
            ConstraintLayout footerLayout,
            AppCompatTextView subtitleText,
            AppCompatTextView labelText,
            AppCompatTextView valueText,
            View divider,
            View separator,
            AppCompatImageView iconImage,
            Button primaryButton,
            Button secondaryButton,
            AppCompatImageView bannerImage,
            LottieAnimationView animationView,
            AppCompatTextView captionText,
            AppCompatTextView priceText,
            AppCompatTextView dateText,
            AppCompatTextView statusText,
            AppCompatTextView noteText,
            AppCompatTextView hintText,
            View bottomDivider
    ) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.divider = divider;
        this.separator = separator;
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.bannerImage = bannerImage;
        this.animationView = animationView;
        this.captionText = captionText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Walks twenty-two lookups inside one labeled block. Every view found stays a local until the
     * end, and the binding is built only if none is null. Example: if the first nine resolve but
     * Ids.detailSeparator does not, id holds that value at the break, the message names it, and
     * the twelve lookups after it are skipped.
     */
    public static DetailScreenBinding2 bind(View root) {
        int id;
        missingId: {
            // The header is searched first, so a layout that lacks several of these ids reports
            // the header before any other.
            id = Ids.detailHeader;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(root, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = Ids.detailContent;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = Ids.detailAction;
            Button actionButton = ViewBindings.findChildViewById(root, id);
            if (actionButton == null) {
                break missingId;
            }

            id = Ids.detailTitle;
            AppCompatTextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = Ids.detailFooter;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(root, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = Ids.detailSubtitle;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = Ids.detailLabel;
            AppCompatTextView labelText = ViewBindings.findChildViewById(root, id);
            if (labelText == null) {
                break missingId;
            }

            id = Ids.detailValue;
            AppCompatTextView valueText = ViewBindings.findChildViewById(root, id);
            if (valueText == null) {
                break missingId;
            }

            id = Ids.detailDivider;
            // Declared as plain View, so findChildViewById accepts whatever widget has this id. No
            // cast can fail for this field.
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }

            id = Ids.detailSeparator;
            View separator = ViewBindings.findChildViewById(root, id);
            if (separator == null) {
                break missingId;
            }

            id = Ids.detailIcon;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = Ids.detailPrimaryButton;
            Button primaryButton = ViewBindings.findChildViewById(root, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = Ids.detailSecondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(root, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = Ids.detailBanner;
            AppCompatImageView bannerImage = ViewBindings.findChildViewById(root, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = Ids.detailAnimation;
            LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
            if (animationView == null) {
                break missingId;
            }

            id = Ids.detailCaption;
            AppCompatTextView captionText = ViewBindings.findChildViewById(root, id);
            if (captionText == null) {
                break missingId;
            }

            id = Ids.detailPrice;
            AppCompatTextView priceText = ViewBindings.findChildViewById(root, id);
            if (priceText == null) {
                break missingId;
            }

            id = Ids.detailDate;
            AppCompatTextView dateText = ViewBindings.findChildViewById(root, id);
            if (dateText == null) {
                break missingId;
            }

            id = Ids.detailStatus;
            AppCompatTextView statusText = ViewBindings.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }

            id = Ids.detailNote;
            AppCompatTextView noteText = ViewBindings.findChildViewById(root, id);
            if (noteText == null) {
                break missingId;
            }

            id = Ids.detailHint;
            AppCompatTextView hintText = ViewBindings.findChildViewById(root, id);
            if (hintText == null) {
                break missingId;
            }

            // This is the last required lookup. Only after it succeeds does control leave the
            // block by return instead of break.
            id = Ids.detailBottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(root, id);
            if (bottomDivider == null) {
                break missingId;
            }

            // root is cast here, after every child was found. A non-ConstraintLayout root
            // therefore passes all lookups and fails only at this cast.
            return new DetailScreenBinding2((ConstraintLayout) root, headerLayout, contentLayout, actionButton, titleText, footerLayout, subtitleText, labelText, valueText, divider, separator, iconImage, primaryButton, secondaryButton, bannerImage, animationView, captionText, priceText, dateText, statusText, noteText, hintText, bottomDivider);
        }
        // Runs only when a break left the block. id is the first missing view, turned into a
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * With no parent, the root's own layout_ attributes cannot be turned into layout parameters.
     * The container it is later added to supplies them instead.
     */
    public static DetailScreenBinding2 inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * parent lets the inflater build fitting layout parameters. Attaching is left to the explicit
     * addView, which needs a non-null parent when attachToParent is true.
     */
    public static DetailScreenBinding2 inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.detailScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the field directly. It is the same object getRoot returns.
     */
    @Override
    public View getView() {
        return root;
    }
}
