/*
 * Provides the add-review fragment and its presenter. The presenter receives the view as a
 * ProductAddReviewDataSource, along with the product, user and config managers.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object ProductAddReviewModule {
    /**
     * A plain cast, so any other Fragment type throws ClassCastException.
     */
    fun toProductAddReviewFragment(fragment: Fragment): ProductAddReviewFragment = fragment as ProductAddReviewFragment

    fun providePresenter(
        view: ProductAddReviewDataSource,
        productManager: ProductManager,
        userManager: UserManager,
        configManager: ConfigManager
    ): ProductAddReviewPresenter =
        ProductAddReviewPresenter(view, productManager, userManager, configManager)
}
