package com.seltaro.galbeza.productpage.fragments.qna.question.moredetail;

import dagger.internal.Factory;

public final class ProductQuestionMoreDetailPresenterFactory implements Factory<ProductQuestionMoreDetailPresenter> {
    private final javax.inject.Provider<ProductQuestionMoreDetailView> provideViewArgProvider;

    public ProductQuestionMoreDetailPresenterFactory(javax.inject.Provider<ProductQuestionMoreDetailView> provideViewArgProvider) {
      this.provideViewArgProvider = provideViewArgProvider;
    }

    @Override
    public ProductQuestionMoreDetailPresenter get() {
      return providePresenter(provideViewArgProvider.get());
    }

    public static ProductQuestionMoreDetailPresenterFactory create(javax.inject.Provider<ProductQuestionMoreDetailView> provideViewArgProvider) {
      return new ProductQuestionMoreDetailPresenterFactory(provideViewArgProvider);
    }

    /**
     * Forwards the view to the module's providePresenter, then through
     * dagger.internal.Preconditions.checkNotNullFromProvides.
     */
    public static ProductQuestionMoreDetailPresenter providePresenter(ProductQuestionMoreDetailView provideViewArg) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductQuestionMoreDetailModule.INSTANCE.providePresenter(provideViewArg));
    }
}
