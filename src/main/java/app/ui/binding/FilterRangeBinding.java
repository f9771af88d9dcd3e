/*
 * Binds a layout whose root is itself a FilterRangeView. bind casts that view and stores it in
 * both rootView and rangeView, and getView returns it. inflate builds Layouts.filter_range before
 * calling bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seltaro.galbeza.nomenclature.commons.view.FilterRangeView;

import res.Layouts;
import app.view.ViewProvider;

/**
 * A view binding class for the layout {@link Layouts#filter_range}.
 */
public final class FilterRangeBinding implements ViewProvider {

    /**
     * The root {@link FilterRangeView} UI element.
     */
    public final FilterRangeView rootView;

    /**
     * The {@link FilterRangeView} UI element, same as the root.
     */
    public final FilterRangeView rangeView;

    public FilterRangeBinding(
            final FilterRangeView rootView,
            final FilterRangeView rangeView) {
        this.rootView = rootView;
        this.rangeView = rangeView;
    }

    @Override
    public FilterRangeView getView() {
        return rootView;
    }

    /**
     * A null input throws a NullPointerException with the message rootView. A view that is not a
     * FilterRangeView throws ClassCastException at the cast.
     */
    public static FilterRangeBinding bind(final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        final FilterRangeView rangeView = (FilterRangeView) rootView;
        return new FilterRangeBinding(rangeView, rangeView);
    }

    public static FilterRangeBinding inflate(final LayoutInflater layoutInflater,
                                             final ViewGroup root,
                                             final boolean attachToRoot) {
        // root only supplies layout params here. Attaching happens through addView, which needs a
        // non-null root when attachToRoot is true.
        final View view = layoutInflater.inflate(Layouts.filter_range, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }
}
