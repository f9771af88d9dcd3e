package com.seltaro.galbeza.productpage.fragments.qna.question.add;

import com.seltaro.galbeza.productpage.commons.managers.ProductManager;
import com.seltaro.galbeza.tech.config.managers.ConfigManager;
import com.seltaro.galbeza.tech.environment.managers.AuthManager;
import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;

public final class ProductAskQuestionPresenterFactory implements Factory<ProductAskQuestionPresenter> {
    /**
     * All five dependencies are forwarded unchanged and in the same order to the module's
     * providePresenter; the result passes through dagger.internal.c_2.d before it is returned.
     */
    public static ProductAskQuestionPresenter providePresenter(ProductAskQuestionView provideViewArg, ProductManager productManager, UserManager userManager, ConfigManager configManager, AuthManager authManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductAskQuestionModule.instance.providePresenter(provideViewArg, productManager, userManager, configManager, authManager));
    }
}
