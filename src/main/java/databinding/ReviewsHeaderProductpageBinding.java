/*
 * Wraps the inflated reviews header, a LinearLayout root holding a ShortReviewsProductView and a
 * filter-count TextView, and exposes both children as public fields. Callers get an instance
 * either from inflate, which inflates the layout and hands its root to bind, or from bind on a
 * view inflated elsewhere. bind looks up each child and throws if one is absent, so a constructed
 * binding always holds all three views. getRoot and getView return the same root, one for each
 * interface.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltaro.galbeza.productpage.widgets.ShortReviewsProductView;

import app.view.ViewProvider;

/**
 * Binding of layout reviews_header_productpage.xml, the header row of the reviews list: the review
 * summary and the active filter count.
 */
public final class ReviewsHeaderProductpageBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShortReviewsProductView shortReviews;

    @NonNull
    public final TextView tvFilterCount;

    private ReviewsHeaderProductpageBinding(@NonNull LinearLayout rootView, @NonNull ShortReviewsProductView shortReviews, @NonNull TextView tvFilterCount) {
        this.rootView = rootView;
        this.shortReviews = shortReviews;
        this.tvFilterCount = tvFilterCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static ReviewsHeaderProductpageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than parent, which
        // is the view bind needs; parent still supplies the layout params. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.reviews_header_productpage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReviewsHeaderProductpageBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the id that failed, so
        // the message names the first missing view. For example, if shortReviews is found but
        // tvFilterCount is not, the message ends with tvFilterCount's resource name.
        missingId:
        {
            id = R.id.shortReviews;
            ShortReviewsProductView shortReviews = ViewBindings.findChildViewById(rootView, id);
            if (shortReviews == null) {
                break missingId;
            }
            id = R.id.tvFilterCount;
            TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterCount == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new ReviewsHeaderProductpageBinding((LinearLayout) rootView, shortReviews, tvFilterCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
