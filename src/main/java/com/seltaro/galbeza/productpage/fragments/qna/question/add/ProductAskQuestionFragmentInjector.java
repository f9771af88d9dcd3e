package com.seltaro.galbeza.productpage.fragments.qna.question.add;

/**
 * inject() casts the result of generatedComponent() to this interface; any other type throws ClassCastException.
 */
public interface ProductAskQuestionFragmentInjector {
    void injectProductAskQuestionFragment(ProductAskQuestionFragment productAskQuestionFragment);
}
