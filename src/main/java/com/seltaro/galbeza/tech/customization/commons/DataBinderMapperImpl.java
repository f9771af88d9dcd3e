package com.seltaro.galbeza.tech.customization.commons;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding mapper for this module; it declares no layout bindings of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty with capacity 0, and nothing in this class adds entries.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    // LAYOUT_ID_LOOKUP holds no layout, so no view gets a data binding here: every lookup below
    // answers "none" (null, or 0 for an id).
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
