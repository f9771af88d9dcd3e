package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

public final class ProductQuestionMoreDetailFragmentProvider implements Factory<ProductQuestionMoreDetailFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public ProductQuestionMoreDetailFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ProductQuestionMoreDetailFragment get() {
      return provideFragment(fragmentProvider.get());
    }

    public static ProductQuestionMoreDetailFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new ProductQuestionMoreDetailFragmentProvider(fragmentProvider);
    }

    public static ProductQuestionMoreDetailFragment provideFragment(Fragment fragment) {
        // Forwards to castToFragment on ProductQuestionMoreDetailModule.INSTANCE, then passes the
        // result through dagger.internal.Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductQuestionMoreDetailModule.INSTANCE.castToFragment(fragment));
    }
}
