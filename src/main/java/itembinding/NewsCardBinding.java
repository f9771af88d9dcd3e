/*
 * Holds the news_card_search layout's views as fields: an image view and price, subtitle and title
 * text views under a LinearLayout root. The inflate overloads create the tree and then call bind.
 * bind checks the four children by id in alphabetical order and throws naming the first one that
 * is absent.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout news_card_search.xml: a vertical LinearLayout holding the views below.
 */
public final class NewsCardBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Because the constructor is private, a NewsCardBinding exists only after bind has found all
     * four views.
     */
    private NewsCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull TextView priceView, @NonNull TextView subtitleView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * getView hands back the same root as getRoot for callers that use ViewProvider.
     */
    @Override
    @NonNull
    public LinearLayout getView() {
        return rootView;
    }

    @NonNull
    public static NewsCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating unattached lets parent supply layout params without adding the view. It is added
     * only when attachToParent is true, and a null parent then throws.
     */
    @NonNull
    public static NewsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.news_card_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsCardBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break out of this labelled block leaves it
        // holding the missing view's id.
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.priceView;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The root is cast unchecked to LinearLayout, so any other root type throws
            // ClassCastException.
            return new NewsCardBinding((LinearLayout) rootView, imageView, priceView, subtitleView, titleView);
        }
        // For a missing priceView, the message ends in the full name "id/priceView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
