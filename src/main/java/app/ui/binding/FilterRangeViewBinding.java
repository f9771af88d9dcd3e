/*
 * Binds the filter_range_view_search layout to its two labels and its RangeSlider. inflate creates
 * the views and hands them to bind. bind fetches each child by id in the order minLabel, maxLabel,
 * slider, and returns a binding only when all three exist. The first absent child ends the lookup
 * and causes a NullPointerException carrying its resource name. getRoot and getView both expose
 * the same root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.slider.RangeSlider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.view.ViewProvider;

/**
 * Binding of layout filter_range_view_search.xml: a vertical LinearLayout holding the views below.
 */
public final class FilterRangeViewBinding implements ViewBinding, ViewProvider {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView minLabel;

    @NonNull
    public final TextView maxLabel;

    @NonNull
    public final RangeSlider slider;

    private FilterRangeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView minLabel, @NonNull TextView maxLabel, @NonNull RangeSlider slider) {
        this.rootView = rootView;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.slider = slider;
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
    public static FilterRangeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilterRangeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params, but attaching is done by hand, so the binding's
        // root is the inflated view. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.filter_range_view_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterRangeViewBinding bind(@NonNull View rootView) {
        int id;
        // break missingId skips the return and lands on the error path with id still set to the
        // lookup that failed.
        missingId:
        {
            id = R.id.minLabel;
            TextView minLabel = ViewBindings.findChildViewById(rootView, id);
            if (minLabel == null) {
                break missingId;
            }
            id = R.id.maxLabel;
            TextView maxLabel = ViewBindings.findChildViewById(rootView, id);
            if (maxLabel == null) {
                break missingId;
            }
            id = R.id.slider;
            RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new FilterRangeViewBinding((LinearLayout) rootView, minLabel, maxLabel, slider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
