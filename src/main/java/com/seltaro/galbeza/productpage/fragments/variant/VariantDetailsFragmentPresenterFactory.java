package com.seltaro.galbeza.productpage.fragments.variant;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class VariantDetailsFragmentPresenterFactory implements b_2<VariantDetailsFragmentPresenter> {

    /**
     * Static provider that builds the presenter for the given view through
     * VariantDetailsFragmentHelper.INSTANCE and c_2.d.
     */
    public static VariantDetailsFragmentPresenter createPresenter(final VariantDetailsFragmentView view) {
        return c_2.d(VariantDetailsFragmentHelper.INSTANCE.createPresenter(view));
    }
}
