package com.seltaro.galbeza.productpage.fragments.reviews.add;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductAddReviewPresenterFactory implements Factory<ProductAddReviewPresenter> {

    /**
     * Builds the presenter through ProductAddReviewModule.createPresenter. The data source and the
     * three managers are passed through unchanged and in the same order.
     */
    public static ProductAddReviewPresenter providePresenter(
            ProductAddReviewDataSource dataSource,
            ProductManager productManager,
            UserManager userManager,
            ConfigManager configManager
    ) {
        return Preconditions.checkNotNullFromProvides(ProductAddReviewModule.INSTANCE.createPresenter(
                dataSource, productManager, userManager, configManager
        ));
    }
}
