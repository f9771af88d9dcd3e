package com.seltaro.galbeza.nomenclature.fragments.filter;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class PlpFilterFragment_Factory implements b_2<PlpFilterFragment> {

    public static PlpFilterFragment newInstance(Fragment fragment) {
        // The fragment returned is whatever toPlpFilterFragment makes of the given Fragment.
        return c_2.d(PlpFilterFactory.INSTANCE.toPlpFilterFragment(fragment));
    }
}
