package com.seltaro.galbeza.productpage.fragments.quantity;

public final class QuantitySelectPresenterFactory implements dagger.internal.b_2<QuantitySelectPresenter> {
    /**
     * Forwards the view to the helper's providePresenter, then through dagger.internal.c_2.d.
     */
    public static QuantitySelectPresenter providePresenter(QuantitySelectView provideViewArg) {
        return dagger.internal.c_2.d(QuantitySelectFragmentHelper.instance.providePresenter(provideViewArg));
    }
}
