/*
 * Dagger module that supplies the add-answer screen's objects. It exposes the injected Fragment as
 * a ProductAddAnswerFragment and builds the presenter from the view and four managers.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.environment.managers.AuthManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides

/**
 * presenter DI module
 */
@Module
object ProductAddAnswerModule {
    /**
     * This is an unchecked cast, so binding any other Fragment type throws ClassCastException when
     * injection happens.
     */
    @Provides
    fun castFragment(fragment: Fragment) = fragment as ProductAddAnswerFragment

    /**
     * The provider has no scope annotation, so each request for the presenter creates a new
     * instance.
     */
    @Provides
    fun createPresenter(view: ProductAddAnswerView,
                        productManager: ProductManager,
                        userManager: UserManager,
                        configManager: ConfigManager,
                        oAuthManager: AuthManager) =
        ProductAddAnswerPresenter(view, productManager, userManager, configManager, oAuthManager)
}
