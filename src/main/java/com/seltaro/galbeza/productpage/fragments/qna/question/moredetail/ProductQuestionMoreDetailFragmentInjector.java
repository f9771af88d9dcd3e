package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail;

/**
 * inject() casts the result of generatedComponent() to this interface; any other type throws ClassCastException.
 */
public interface ProductQuestionMoreDetailFragmentInjector {
    void injectProductQuestionMoreDetailFragment(ProductQuestionMoreDetailFragment productQuestionMoreDetailFragment);
}
