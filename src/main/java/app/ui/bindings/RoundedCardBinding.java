/*
 * Binds a card layout under a ConstraintLayout root that holds a CardView, an image, a
 * RoundedLayout and three AppCompatTextViews for title, subtitle and price. inflate and
 * inflateWithParent both build the view from MediaLayoutIds.layoutRoundedCard and pass it to bind.
 * bind resolves six children in order and throws a NullPointerException naming the first missing
 * one.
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

public final class RoundedCardBinding implements ViewProvider {
    public final ConstraintLayout rootView;
    public final CardView cardView;
    public final AppCompatImageView imageView;
    public final RoundedLayout roundedLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView priceView;

    public RoundedCardBinding(ConstraintLayout rootView, CardView cardView, AppCompatImageView imageView,
                         RoundedLayout roundedLayout, AppCompatTextView titleView,
                         AppCompatTextView subtitleView, AppCompatTextView priceView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.roundedLayout = roundedLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    @Override
    public ConstraintLayout getView() {
        return rootView;
    }

    public static RoundedCardBinding bind(View rootView) {
        // Lookups run card, image, roundedLayout, cardTitle, cardSubtitle, price; a layout lacking
        // only cardSubtitle throws with that id and never searches price.
        int id = MediaViewIds.card;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = MediaViewIds.image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = MediaViewIds.roundedLayout;
                RoundedLayout roundedLayout = ViewBindings.findChildViewById(rootView, id);
                if (roundedLayout != null) {
                    id = MediaViewIds.cardTitle;
                    // Uses MediaViewIds.cardTitle rather than the title id IconTitleBinding reads,
                    // so the title in this layout must carry cardTitle.
                    AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = MediaViewIds.cardSubtitle;
                        AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleView != null) {
                            id = MediaViewIds.price;
                            AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
                            if (priceView != null) {
                                // Because findChildViewById searches only descendants, the
                                // ConstraintLayout cast applies to the root passed in, not to any
                                // looked-up child.
                                return new RoundedCardBinding((ConstraintLayout) rootView, cardView, imageView, roundedLayout, titleView,
                                        subtitleView, priceView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static RoundedCardBinding inflate(LayoutInflater inflater) {
        // Same as inflateWithParent with no parent and no attach, so the returned root carries no
        // parent-derived layout params.
        return inflateWithParent(inflater, null, false);
    }

    public static RoundedCardBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = MediaLayoutIds.layoutRoundedCard;
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }
}
