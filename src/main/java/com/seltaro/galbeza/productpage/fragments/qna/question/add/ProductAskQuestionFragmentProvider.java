/*
 * Supplies ProductAskQuestionFragment to Dagger by converting the Fragment from fragmentProvider
 * with ProductAskQuestionModule.castToFragment.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

public final class ProductAskQuestionFragmentProvider implements Factory<ProductAskQuestionFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public ProductAskQuestionFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ProductAskQuestionFragment get() {
      // The provider is read on every call and nothing is kept, so each get() repeats the
      // conversion and the null check.
      return provideFragment(fragmentProvider.get());
    }

    /**
     * Static counterpart of the constructor; it stores the provider without reading it.
     */
    public static ProductAskQuestionFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new ProductAskQuestionFragmentProvider(fragmentProvider);
    }

    /**
     * Delegates to the module's castToFragment; the result passes through
     * dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static ProductAskQuestionFragment provideFragment(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductAskQuestionModule.INSTANCE.castToFragment(fragment));
    }
}
