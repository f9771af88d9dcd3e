/*
 * Binds a detailed card layout under a ConstraintLayout root: a CardView, an image, a
 * RoundedLayout and four AppCompatTextViews for label, description, title and price. inflate
 * delegates to inflateWithParent with no parent, which builds the view from
 * MediaLayoutIds.layoutRoundedCardDetail, optionally adds it to parent and calls bind. bind
 * resolves seven children in a fixed order and throws a NullPointerException naming the first
 * absent one.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltaro.galbeza.tech.core.views.RoundedLayout;

import androidx.viewbinding.ViewBindings;
import app.view.ViewProvider;

import media.di.MediaViewIds;
import media.di.MediaLayoutIds;

public final class RoundedCardDetailBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final RoundedLayout roundedLayout;
    public final AppCompatTextView labelView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView priceView;

    public RoundedCardDetailBinding(ConstraintLayout rootView, CardView cardView, AppCompatImageView imageView,
                         RoundedLayout roundedLayout, AppCompatTextView labelView,
                         AppCompatTextView descriptionView, AppCompatTextView titleView,
                         AppCompatTextView priceView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.roundedLayout = roundedLayout;
        this.labelView = labelView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.priceView = priceView;
    }

    @Override
    public ConstraintLayout getView() {
        return rootView;
    }

    public static RoundedCardDetailBinding bind(View rootView) {
        // Shares the card, image, roundedLayout, cardTitle and price ids with RoundedCardBinding
        // and adds label and description after roundedLayout, so a layout without a label fails
        // with MediaViewIds.label before cardTitle is checked.
        int id = MediaViewIds.card;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = MediaViewIds.image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = MediaViewIds.roundedLayout;
                RoundedLayout roundedLayout = ViewBindings.findChildViewById(rootView, id);
                if (roundedLayout != null) {
                    id = MediaViewIds.label;
                    AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
                    if (labelView != null) {
                        // If label is found but description is not, id is MediaViewIds.description
                        // at the throw, and cardTitle and price are never searched.
                        id = MediaViewIds.description;
                        AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
                        if (descriptionView != null) {
                            id = MediaViewIds.cardTitle;
                            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                id = MediaViewIds.price;
                                AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
                                if (priceView != null) {
                                    // The root cast happens only after every child is found, so a
                                    // wrong root type shows up as ClassCastException only for
                                    // otherwise complete layouts.
                                    return new RoundedCardDetailBinding((ConstraintLayout) rootView, cardView, imageView, roundedLayout, labelView,
                                            descriptionView, titleView, priceView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // An id with no matching resource makes getResourceName throw Resources.NotFoundException
        // in place of this NullPointerException.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static RoundedCardDetailBinding inflate(LayoutInflater inflater) {
        // A null parent means the layout_ attributes on the inflated root are not turned into
        // layout params.
        return inflateWithParent(inflater, null, false);
    }

    public static RoundedCardDetailBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = MediaLayoutIds.layoutRoundedCardDetail;
        // false makes inflate return the card layout itself, which bind needs; parent, when
        // non-null, still supplies layout params.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
