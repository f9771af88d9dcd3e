/*
 * Holds direct references to the views of one card-based list item, found once by ID under an
 * inflated root card so callers avoid repeated lookups. The static bind method looks up every
 * required child in a fixed order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the first missing child's resource. The constructor just
 * stores what it is given. getView and getRoot both return the root card, meeting the ViewProvider
 * and ViewBinding contracts with one object.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.view.ViewProvider;

import com.google.android.material.card.MaterialCardView;
import com.seltaro.galbeza.scanner.ViewIdRes;

public final class ScannerItemBinding implements ViewProvider, ViewBinding {

    /**
     * When built by bind this holds the same root card object as cardRoot; both accessors return
     * this field.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialCardView cardRoot;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    /**
     * Typed as a plain View, so bind accepts any view class under this ID without a cast.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView detailView;

    @NonNull
    public final TextView actionView;

    /**
     * Stores each argument as given with no checks, so callers other than bind must supply
     * non-null views themselves.
     */
    public ScannerItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView rootView2,
                               @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull ImageView thumbImage, @NonNull ImageView iconImage, @NonNull ImageView badgeImage,
                               @NonNull View dividerView, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView priceView,
                               @NonNull TextView detailView, @NonNull TextView actionView) {
        this.cardView = rootView;
        this.cardRoot = rootView2;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.thumbImage = thumbImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.priceView = priceView;
        this.detailView = detailView;
        this.actionView = actionView;
    }

    /**
     * Casts rootView to MaterialCardView before any lookup, so a root of another type fails with
     * ClassCastException; each child lookup is also cast, so a found view of the wrong class
     * throws the same way.
     */
    public static ScannerItemBinding bind(@NonNull View rootView) {
        MaterialCardView cardRoot = (MaterialCardView) rootView;
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the error message turns into a resource name.
        int id;
        // Any failed lookup breaks out of this block; only when all eleven children are found does
        // the return inside it run.
        missingId: {
            // Lookups run in this order, so when several children are absent the error names the
            // first one, e.g. missing subtitleView and priceView reports subtitleView.
            id = ViewIdRes.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ViewIdRes.subtitleView;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ViewIdRes.thumbImage;
            ImageView thumbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = ViewIdRes.iconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIdRes.badgeImage;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ViewIdRes.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ViewIdRes.labelOne;
            TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ViewIdRes.labelTwo;
            TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ViewIdRes.priceView;
            TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = ViewIdRes.detailView;
            TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            id = ViewIdRes.actionView;
            TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            // The root is passed twice, once cast here and once as the already-cast cardRoot, so
            // both card fields refer to the same object.
            return new ScannerItemBinding((MaterialCardView) rootView, cardRoot, titleView, subtitleView, thumbImage, iconImage, badgeImage, dividerView, labelOne, labelTwo, priceView, detailView, actionView);
        }
        // getResourceName throws Resources.NotFoundException if the ID has no resource entry,
        // which would replace the intended message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public MaterialCardView getView() {
        return cardView;
    }

    /**
     * Returns the same field as getView, so ViewBinding and ViewProvider callers receive the
     * identical root card.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return cardView;
    }
}
