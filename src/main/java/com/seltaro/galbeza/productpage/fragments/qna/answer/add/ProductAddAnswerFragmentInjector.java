/*
 * Component contract whose inject fills the dependencies of a ProductAddAnswerFragment.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add;

public interface ProductAddAnswerFragmentInjector {
  void inject(ProductAddAnswerFragment fragment);
}
