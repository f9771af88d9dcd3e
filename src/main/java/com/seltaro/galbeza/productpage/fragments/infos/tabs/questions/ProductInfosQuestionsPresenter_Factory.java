package com.seltaro.galbeza.productpage.fragments.infos.tabs.questions;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosQuestionsPresenter_Factory implements Factory<ProductInfosQuestionsPresenter> {

    public static ProductInfosQuestionsPresenter providePresenter(ProductInfosQuestionsView view, ProductManager productManager) {
        // The view and product manager go straight to createPresenter. A null result fails here
        // instead of reaching the view.
        return Preconditions.checkNotNullFromProvides(
                ProductInfosQuestionsFactory.INSTANCE.createPresenter(view, productManager)
        );
    }

}
