package com.seltaro.galbeza.tech.customization.commons;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Binding mapper for this module; it declares no layout bindings of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty with capacity 0, and nothing in this class adds entries.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);
}
