package com.seltaro.galbeza.nomenclature.fragments.filter;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlpFilterFragment_Factory implements Factory<PlpFilterFragment> {

    public static PlpFilterFragment newInstance(Fragment fragment) {
        // The fragment returned is whatever toPlpFilterFragment makes of the given Fragment.
        return Preconditions.checkNotNullFromProvides(PlpFilterFactory.INSTANCE.toPlpFilterFragment(fragment));
    }
}
