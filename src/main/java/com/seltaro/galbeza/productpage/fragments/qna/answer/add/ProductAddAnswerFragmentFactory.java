/*
 * Supplies ProductAddAnswerFragment to the dependency graph: get takes the current Fragment from
 * the provider, and newInstance converts it through ProductAddAnswerModule.castFragment.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

public final class ProductAddAnswerFragmentFactory implements dagger.internal.Factory<ProductAddAnswerFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public ProductAddAnswerFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProductAddAnswerFragment get() {
    return newInstance(fragmentProvider.get());
  }

  public static ProductAddAnswerFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new ProductAddAnswerFragmentFactory(fragmentProvider);
  }

  public static ProductAddAnswerFragment newInstance(Fragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if castFragment returns null, so get
    // never hands out a null fragment.
    return Preconditions.checkNotNullFromProvides(ProductAddAnswerModule.INSTANCE.castFragment(fragment));
  }
}
