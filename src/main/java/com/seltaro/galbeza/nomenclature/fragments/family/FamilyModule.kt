/*
 * Supplies what the family screen needs: a FamilyFragmentPresenter built from its view plus the
 * nomenclature, node, store and expirable managers, passed in that order. It also narrows a plain
 * Fragment to FamilyFragment.
 */
package com.seltaro.galbeza.nomenclature.fragments.family

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.nomenclature.commons.managers.Expirable
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.store.commons.managers.StoreManager

object FamilyModule {
    fun providePresenter(
        view: FamilyView,
        nomenclatureManager: NomenclatureManager,
        nodeManager: NodeRepository,
        storeManager: StoreManager,
        contextBannerManager: Expirable
    ): FamilyFragmentPresenter {
        return FamilyFragmentPresenter(
            view,
            nomenclatureManager,
            nodeManager,
            storeManager,
            contextBannerManager
        )
    }

    /**
     * The as cast throws ClassCastException for any Fragment that is not a FamilyFragment.
     */
    fun asFamilyFragment(fragment: Fragment) = fragment as FamilyFragment
}
