package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail;

import dagger.internal.b_2;

public final class ProductQuestionMoreDetailPresenterFactory implements b_2<ProductQuestionMoreDetailPresenter> {
    /**
     * Forwards the view to the module's providePresenter, then through dagger.internal.c_2.d.
     */
    public static ProductQuestionMoreDetailPresenter providePresenter(ProductQuestionMoreDetailView provideViewArg) {
        return dagger.internal.c_2.d(ProductQuestionMoreDetailModule.INSTANCE.providePresenter(provideViewArg));
    }
}
