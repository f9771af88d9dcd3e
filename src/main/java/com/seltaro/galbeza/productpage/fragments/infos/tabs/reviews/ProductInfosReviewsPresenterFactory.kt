/*
 * Builds the review-tab presenter and casts a plain Fragment to the review fragment type, so
 * callers get both from one place.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object ProductInfosReviewsPresenterFactory {

/**
 * Unchecked cast: passing any other Fragment type throws ClassCastException rather than returning
 * null.
 */
fun asReviewsFragment(fragment: Fragment): ProductInfosReviewsFragment {
    return fragment as ProductInfosReviewsFragment
}

fun createPresenter(
    view: ProductInfosReviewsView,
    productManager: ProductManager,
    userManager: UserManager,
    environmentManager: EnvironmentManager,
    countryConfigManager: CountryConfigManager
): ProductInfosReviewsPresenter {
    // Arguments go straight into the constructor and nothing is cached, so each call yields a new
    // presenter.
    return ProductInfosReviewsPresenter(
        view = view,
        productManager = productManager,
        userManager = userManager,
        environmentManager = environmentManager,
        countryConfigManager = countryConfigManager
    )
}
}
