/*
 * Creates the product infos presenter from its view and the country configuration manager. It also
 * casts a plain Fragment to ProductInfosFragment, throwing ClassCastException for any other
 * fragment type.
 */
package com.seltaro.galbeza.productpage.fragments.infos

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager

object ProductInfosFactory {
    fun asProductInfosFragment(fragment: Fragment): ProductInfosFragment =
            fragment as ProductInfosFragment

    fun createPresenter(view: ProductInfosView, countryConfigManager: CountryConfigManager): ProductInfosPresenter =
            ProductInfosPresenter(view, countryConfigManager)

}
