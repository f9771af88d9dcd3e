package com.talrarix.android.app.main.viewrecently

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager

/** Ce Composant génère les Presenters du module ViewRecentlyFragment */
object ViewRecentlyPresenterFactory {

    /**
     * Convertir le fragment en ViewRecentlyFragment
     *
     * @param fragment
     * @return ViewRecentlyFragment
     */
    fun asViewRecentlyFragment(fragment: Fragment): ViewRecentlyFragment {
        // Unchecked cast: throws ClassCastException when the fragment is any other type.
        return fragment as ViewRecentlyFragment
    }

    /**
     * Créer un ViewRecentlyFragmentPresenter
     *
     * @param view
     * @return ViewRecentlyFragmentPresenter
     */
    fun createPresenter(
        view: ViewRecentlyView,
        countryConfigManager: CountryConfigManager,
        productHistoryManager: ProductHistoryManager
    ): ViewRecentlyFragmentPresenter {
        // Returns a new presenter on every call; nothing is cached, so each caller owns its own
        // instance.
        return ViewRecentlyFragmentPresenter(
            v = view,
            countryConfigManager = countryConfigManager,
            mProductHistoryManager = productHistoryManager
        )
    }
}
