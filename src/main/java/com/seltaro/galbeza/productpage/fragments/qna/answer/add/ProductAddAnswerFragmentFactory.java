package com.seltaro.galbeza.productpage.fragments.qna.answer.add;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

/**
 * Passes the fragment unchanged to ProductAddAnswerModule.INSTANCE.castFragment and keeps no
 * state.
 */
public final class ProductAddAnswerFragmentFactory implements dagger.internal.Factory<ProductAddAnswerFragment> {
  public static ProductAddAnswerFragment newInstance(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(ProductAddAnswerModule.INSTANCE.castFragment(fragment));
  }
}
