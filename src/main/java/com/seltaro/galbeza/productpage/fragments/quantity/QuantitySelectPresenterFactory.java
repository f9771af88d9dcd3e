package com.seltaro.galbeza.productpage.fragments.quantity;

public final class QuantitySelectPresenterFactory implements dagger.internal.Factory<QuantitySelectPresenter> {
    /**
     * Forwards the view to the helper's providePresenter, then through dagger.internal.c_2.d.
     */
    public static QuantitySelectPresenter providePresenter(QuantitySelectView provideViewArg) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuantitySelectFragmentHelper.instance.providePresenter(provideViewArg));
    }
}
