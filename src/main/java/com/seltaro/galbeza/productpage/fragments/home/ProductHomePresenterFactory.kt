/*
 * Builds the product home presenter and casts a generic Fragment to the product home fragment
 * type. The object holds no state. createProductHomePresenter passes each collaborator it receives
 * straight into the ProductHomePresenter constructor, so the caller must supply every dependency,
 * including the map of calculator services keyed by string.
 */
package com.seltaro.galbeza.productpage.fragments.home

import android.content.Context
import androidx.fragment.app.Fragment
import app.calculator.CalculatorService
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreRepository
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.CartManager

object ProductHomePresenterFactory {
    /**
     * The cast is unchecked, so passing any Fragment that is not a ProductHomeFragment throws
     * ClassCastException at runtime.
     */
    fun asProductHomeFragment(fragment: Fragment): ProductHomeFragment {
        return fragment as ProductHomeFragment
    }

    fun createProductHomePresenter(
        context: Context,
        view: ProductHomeView,
        productManager: ProductManager,
        inStoreManager: InStoreRepository,
        cartManager: CartManager,
        storeManager: StoreManager,
        productHistoryManager: ProductHistoryManager,
        countryConfigManager: CountryConfigManager,
        inStoreStatusManager: InStoreTracker,
        configManager: ConfigManager,
        environmentManager: EnvironmentManager,
        calculatorManager: Map<String, CalculatorService>
    ): ProductHomePresenter {
        // The constructor takes view before context, the reverse of this method's parameter order,
        // so any change to the arguments must follow the presenter's own signature rather than the
        // order above.
        return ProductHomePresenter(
            view,
            context,
            productManager,
            inStoreManager,
            cartManager,
            storeManager,
            productHistoryManager,
            countryConfigManager,
            inStoreStatusManager,
            configManager,
            environmentManager,
            calculatorManager
        )
    }
}
