/*
 * Dagger module for the ask-question screen. It narrows the bound Fragment to
 * ProductAskQuestionFragment and builds ProductAskQuestionPresenter from the view and four
 * managers.
 */
package com.seltaro.galbeza.productpage.fragments.qna.question.add

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.environment.managers.AuthManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides

@Module()
object ProductAskQuestionModule {
    @Provides
    fun castToFragment(fragment: Fragment): ProductAskQuestionFragment = fragment as ProductAskQuestionFragment

    @Provides
    fun providePresenter(
        view: ProductAskQuestionView,
        productManager: ProductManager,
        userManager: UserManager,
        configManager: ConfigManager,
        oAuthManager: AuthManager
    ): ProductAskQuestionPresenter = ProductAskQuestionPresenter(
        view, productManager, userManager, configManager, oAuthManager
    )
}
