/*
 * Gives typed access to the brand search header: a LinearLayout root holding a banner image, a
 * logo image, a promo container, a title and an information text. The inflate overloads create the
 * layout and pass the root to bind. bind looks up each child by id in field order and calls the
 * private constructor only when none is missing. A missing child ends the search at once and
 * raises a NullPointerException whose message holds that child's resource name.
 */
package brandbinding;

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
 * Binding of layout header_brand_search.xml: a vertical LinearLayout holding the views below.
 */
public final class HeaderBrandBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final ImageView logo;

    /**
     * Bound as a LinearLayout, so the layout must declare it as one (or a subclass); otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout promoContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView information;

    /**
     * Private, so the only path to an instance is bind, after all five children were found.
     */
    private HeaderBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner, @NonNull ImageView logo, @NonNull LinearLayout promoContainer, @NonNull TextView title, @NonNull TextView information) {
        this.rootView = rootView;
        this.banner = banner;
        this.logo = logo;
        this.promoContainer = promoContainer;
        this.title = title;
        this.information = information;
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
    public static HeaderBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned view is the layout root that
        // bind expects.
        View root = inflater.inflate(R.layout.header_brand_search, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBrandBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so an early break leaves it naming the child that was
        // missing.
        int id;
        missingId:
        {
            id = R.id.banner;
            ImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.promoContainer;
            LinearLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
            if (promoContainer == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.information;
            TextView information = ViewBindings.findChildViewById(rootView, id);
            if (information == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout.
            return new HeaderBrandBinding((LinearLayout) rootView, banner, logo, promoContainer, title, information);
        }
        // Resolves, for example, a missing logo to a name ending in id/logo for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
