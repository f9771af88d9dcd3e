/*
 * Component contract whose inject fills the dependencies of a ProductAddAnswerLoaderFragment.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add;

public interface ProductAddAnswerLoaderInjector {
  void inject(ProductAddAnswerLoaderFragment fragment);
}
