/*
 * Declares the single method the loader fragment's inject() calls.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add;

public interface ProductAskQuestionLoaderFragmentInjector {
    void injectProductAskQuestionLoaderFragment(ProductAskQuestionLoaderFragment productAskQuestionLoaderFragment);
}
