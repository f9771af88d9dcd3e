package com.seltaro.galbeza.productpage.fragments.qna.answer.add;

import androidx.fragment.app.Fragment;

import dagger.internal.c_2;

/**
 * Passes the fragment unchanged to ProductAddAnswerModule.INSTANCE.castFragment and keeps no
 * state.
 */
public final class ProductAddAnswerFragmentFactory implements dagger.internal.b_2<ProductAddAnswerFragment> {
  public static ProductAddAnswerFragment newInstance(Fragment fragment) {
    return c_2.d(ProductAddAnswerModule.INSTANCE.castFragment(fragment));
  }
}
