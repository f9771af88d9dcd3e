package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail;

import dagger.internal.Factory;

public final class ProductQuestionMoreDetailPresenterFactory implements Factory<ProductQuestionMoreDetailPresenter> {
    /**
     * Forwards the view to the module's providePresenter, then through dagger.internal.c_2.d.
     */
    public static ProductQuestionMoreDetailPresenter providePresenter(ProductQuestionMoreDetailView provideViewArg) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductQuestionMoreDetailModule.INSTANCE.providePresenter(provideViewArg));
    }
}
