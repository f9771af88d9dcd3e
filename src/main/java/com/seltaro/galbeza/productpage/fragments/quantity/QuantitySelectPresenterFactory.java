/*
 * Builds QuantitySelectPresenter for Dagger by passing the view from provideViewArgProvider to
 * QuantitySelectFragmentHelper.createPresenter.
 */
package com.seltaro.galbeza.productpage.fragments.quantity;

public final class QuantitySelectPresenterFactory implements dagger.internal.Factory<QuantitySelectPresenter> {
    private final javax.inject.Provider<QuantitySelectView> provideViewArgProvider;

    public QuantitySelectPresenterFactory(javax.inject.Provider<QuantitySelectView> provideViewArgProvider) {
      this.provideViewArgProvider = provideViewArgProvider;
    }

    @Override
    public QuantitySelectPresenter get() {
      // The view provider is read on each call and no presenter is held, so every get() calls the
      // helper again.
      return providePresenter(provideViewArgProvider.get());
    }

    /**
     * Static counterpart of the constructor; the provider is stored, not called.
     */
    public static QuantitySelectPresenterFactory create(javax.inject.Provider<QuantitySelectView> provideViewArgProvider) {
      return new QuantitySelectPresenterFactory(provideViewArgProvider);
    }

    /**
     * Forwards the view to the helper's providePresenter, then through
     * dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static QuantitySelectPresenter providePresenter(QuantitySelectView provideViewArg) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuantitySelectFragmentHelper.INSTANCE.createPresenter(provideViewArg));
    }
}
