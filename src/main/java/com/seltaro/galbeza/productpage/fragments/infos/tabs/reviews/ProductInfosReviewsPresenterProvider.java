package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager;
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInfosReviewsPresenterProvider implements Factory<ProductInfosReviewsPresenter> {
  /**
   * Hands all five dependencies to the shared INSTANCE. This class keeps none of them, so each
   * call depends only on its arguments.
   */
  public static ProductInfosReviewsPresenter providePresenter(ProductInfosReviewsView viewProvider,
      ProductManager productManager, UserManager userSession, EnvironmentManager env,
      CountryConfigManager countryConfig) {
    return Preconditions.checkNotNullFromProvides(ProductInfosReviewsPresenterFactory.INSTANCE.createPresenter(viewProvider, productManager, userSession, env, countryConfig));
  }
}
