/*
 * Turns the ask-question link into a zero-argument function bound to a ProductHomePresenter;
 * invoke casts the stored receiver back and calls forwardPostQuestion.
 */
package com.seltaro.galbeza.productpage.fragments.home

import kotlin.jvm.internal.FunctionReferenceImpl

// class com.seltaro.galbeza.productpage.fragments.home.ProductHomePresenter$buildQuestionsAnswers$1$1
// signature: kotlin.jvm.functions.Function0
internal class OnAskQuestionLinkClickReference(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, ProductHomePresenter::class.java, "onAskQuestionLinkClick", "onAskQuestionLinkClick()V", 0), Function0<Any?> {
    /**
     * The arity 0 given to the base class matches this parameterless invoke.
     */
    override fun invoke() {
        ProductHomePresenter.forwardPostQuestion(receiver as ProductHomePresenter)
    }
}
