/*
 * Binds the recently_viewed_product_home layout: inflate creates the tree, attaches it to parent
 * when asked, and passes it to bind. bind resolves the image, the label and the three rating views
 * in a fixed nested order. Each lookup runs only after the previous one succeeded, and id always
 * holds the last id tried, so the single throw after the nest names the first missing view. The
 * root is kept private and is reached through getRoot, which ViewBinding requires.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltaro.galbeza.tech.core.views.SquareImageView;

import res.R;

/**
 * Binds one viewed product of the recently viewed list (layout recently_viewed_product_home):
 * picture, label and the rating row.
 */
public final class ProductItemBinding implements ViewBinding {
    /**
     * Private, unlike the child fields. bind casts the view to LinearLayout only after every
     * lookup succeeds, so another root class throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SquareImageView widgetImageAndProgressBar;

    @NonNull
    public final TextView viewRecentlyViewedProductTvLabel;

    @NonNull
    public final LinearLayout viewRecentlyViewedProductLlRating;

    @NonNull
    public final RatingBar viewRecentlyViewedProductRbRating;

    @NonNull
    public final TextView viewRecentlyViewedProductTvRating;

    /**
     * Private, so instances come only from bind, which reaches this call only when every argument
     * was found non-null.
     */
    private ProductItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull SquareImageView widgetImageAndProgressBar,
            @NonNull TextView viewRecentlyViewedProductTvLabel,
            @NonNull LinearLayout viewRecentlyViewedProductLlRating,
            @NonNull RatingBar viewRecentlyViewedProductRbRating,
            @NonNull TextView viewRecentlyViewedProductTvRating
    ) {
        this.rootView = rootView;
        this.widgetImageAndProgressBar = widgetImageAndProgressBar;
        this.viewRecentlyViewedProductTvLabel = viewRecentlyViewedProductTvLabel;
        this.viewRecentlyViewedProductLlRating = viewRecentlyViewedProductLlRating;
        this.viewRecentlyViewedProductRbRating = viewRecentlyViewedProductRbRating;
        this.viewRecentlyViewedProductTvRating = viewRecentlyViewedProductTvRating;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is inflated detached but with layout params from parent. addView then attaches
        // it when attachToParent is true, which requires parent to be non-null.
        final View view = inflater.inflate(R.layout.recently_viewed_product_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProductItemBinding bind(@NonNull View view) {
        int id = R.id.widgetImageAndProgressBar;
        // findChildViewById searches the subtrees of the root's children, not the root itself, and
        // returns null when view is not a ViewGroup, so such a view fails at this first id.
        final SquareImageView image = (SquareImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.viewRecentlyViewedProductTvLabel;
            final TextView label = (TextView) ViewBindings.findChildViewById(view, id);
            if (label != null) {
                id = R.id.viewRecentlyViewedProductLlRating;
                final LinearLayout ratingRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (ratingRow != null) {
                    id = R.id.viewRecentlyViewedProductRbRating;
                    final RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, id);
                    if (ratingBar != null) {
                        id = R.id.viewRecentlyViewedProductTvRating;
                        final TextView ratingCount = (TextView) ViewBindings.findChildViewById(view, id);
                        if (ratingCount != null) {
                            return new ProductItemBinding((LinearLayout) view, image, label, ratingRow, ratingBar, ratingCount);
                        }
                    }
                }
            }
        }
        // Reached when any check fails, with id set to the lookup that came back null. For
        // example, a missing rating bar leaves id at viewRecentlyViewedProductRbRating, and the
        // later count lookup never runs. getResourceName turns that id into its package:type/entry
        // name.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
