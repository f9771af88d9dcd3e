/*
 * Dagger factory for VariantDetailsFragmentPresenter. Each get() reads one view from viewProvider
 * and passes it to createPresenter. createPresenter builds the presenter through
 * VariantDetailsFragmentHelper and throws a NullPointerException if that yields null. create()
 * only wraps the provider; no presenter is built until get() runs.
 */
package com.seltaro.galbeza.productpage.fragments.variant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VariantDetailsFragmentPresenterFactory implements Factory<VariantDetailsFragmentPresenter> {
    private final javax.inject.Provider<VariantDetailsFragmentView> viewProvider;

    public VariantDetailsFragmentPresenterFactory(javax.inject.Provider<VariantDetailsFragmentView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public VariantDetailsFragmentPresenter get() {
      // Nothing is cached here; every call repeats the view lookup and the helper call.
      return createPresenter(viewProvider.get());
    }

    public static VariantDetailsFragmentPresenterFactory create(javax.inject.Provider<VariantDetailsFragmentView> viewProvider) {
      return new VariantDetailsFragmentPresenterFactory(viewProvider);
    }


    /**
     * Static provider that builds the presenter for the given view through
     * VariantDetailsFragmentHelper.INSTANCE and Preconditions.checkNotNullFromProvides.
     */
    public static VariantDetailsFragmentPresenter createPresenter(final VariantDetailsFragmentView view) {
        return Preconditions.checkNotNullFromProvides(VariantDetailsFragmentHelper.INSTANCE.createPresenter(view));
    }
}
