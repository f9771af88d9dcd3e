package com.seltaro.galbeza.productpage.fragments.infos;

import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosPresenter_Factory implements Factory<ProductInfosPresenter> {

    public static ProductInfosPresenter providePresenter(ProductInfosView view, CountryConfigManager countryConfigManager) {
        // The view and country config go straight to createPresenter. A null result fails here
        // instead of reaching the view.
        return Preconditions.checkNotNullFromProvides(
                ProductInfosFactory.INSTANCE.createPresenter(view, countryConfigManager)
        );
    }

}
