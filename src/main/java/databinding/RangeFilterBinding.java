/*
 * Binds range_filter_search: inflate creates the LinearLayout root and attaches it when asked,
 * then bind resolves the one required FilterRangeView. The root is exposed twice, through getRoot
 * for ViewBinding and getView for ViewProvider, and both return the same instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.seltaro.galbeza.nomenclature.commons.view.FilterRangeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout range_filter_search.xml: a vertical LinearLayout holding the views below.
 */
public final class RangeFilterBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FilterRangeView rangeView;

    private RangeFilterBinding(@NonNull LinearLayout rootView, @NonNull FilterRangeView rangeView) {
        this.rootView = rootView;
        this.rangeView = rangeView;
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
    public static RangeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RangeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only shapes the layout params here. Attachment happens in the
        // addView below, which needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.range_filter_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RangeFilterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the single failure path after it one shared message. A break
        // leaves id at R.id.rangeView, the only lookup, and concat builds the same text as string
        // + would.
        missingId:
        {
            id = R.id.rangeView;
            FilterRangeView rangeView = ViewBindings.findChildViewById(rootView, id);
            if (rangeView == null) {
                break missingId;
            }
            return new RangeFilterBinding((LinearLayout) rootView, rangeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
