/*
 * Turns the see-all-questions click into a zero-argument function bound to a ProductHomePresenter;
 * invoke casts the stored receiver back and calls forwardSeeAllQuestions.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildQuestionsAnswers$1$2
// signature: kotlin.jvm.functions.Function0
internal class OnQuestionSeeAllClickReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, ProductHomePresenter::class.java, "onQuestionSeeAllClick", "onQuestionSeeAllClick()V", 0), Function0<Any?> {
    /**
     * The arity 0 given to the base class matches this parameterless invoke.
     */
    override fun invoke() {
        ProductHomePresenter.forwardSeeAllQuestions(receiver as ProductHomePresenter)
    }
}
