package com.seltaro.galbeza.productpage.fragments.qna.answer.add;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Preconditions;

/**
 * Forwards the view and the four managers, in parameter order, to
 * ProductAddAnswerModule.createPresenter. The argument order must match that method.
 */
public final class ProductAddAnswerPresenterFactory implements dagger.internal.Factory<ProductAddAnswerPresenter> {
  public static ProductAddAnswerPresenter newInstance(ProductAddAnswerView view,
      ProductManager productManager, UserManager userManager, ConfigManager configManager,
      AuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(ProductAddAnswerModule.INSTANCE.createPresenter(view, productManager, userManager, configManager, authManager));
  }
}
