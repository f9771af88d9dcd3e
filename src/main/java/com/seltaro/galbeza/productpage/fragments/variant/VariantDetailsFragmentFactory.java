package com.seltaro.galbeza.productpage.fragments.variant;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class VariantDetailsFragmentFactory implements b_2<VariantDetailsFragment> {

    /**
     * Static provider that delegates to VariantDetailsFragmentHelper.INSTANCE and passes the
     * result through c_2.d.
     */
    public static VariantDetailsFragment createFragment(final Fragment fragment) {
        return c_2.d(VariantDetailsFragmentHelper.INSTANCE.toFragment(fragment));
    }
}
