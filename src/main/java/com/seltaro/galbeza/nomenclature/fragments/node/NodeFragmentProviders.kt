/*
 * Provides factory helpers for the node screen. Two helpers cast a plain Fragment to a concrete
 * fragment type and throw ClassCastException for any other fragment. The other two build
 * presenters from a view and a manager.
 */
package com.seltaro.galbeza.nomenclature.fragments.node

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import com.seltaro.galbeza.nomenclature.fragments.NoContextStoreFragment
import com.seltaro.galbeza.nomenclature.fragments.NoContextStoreFragmentPresenter
import com.seltaro.galbeza.nomenclature.fragments.StoreView
import com.seltaro.galbeza.store.commons.managers.StoreManager

object NodeFragmentProviders {
    fun asNoContextStoreFragment(fragment: Fragment) = fragment as NoContextStoreFragment

    fun provideNoContextStoreFragmentPresenter(
        view: StoreView,
        storeManager: StoreManager
    ) = NoContextStoreFragmentPresenter(view, storeManager)

    fun asNodeFragment(fragment: Fragment) = fragment as NodeFragment

    /**
     * The NodeRepository arrives under the name nodeManager and is passed on after the view.
     */
    fun provideNodeFragmentPresenter(
        view: NodeView,
        nodeManager: NodeRepository
    ) = NodeFragmentPresenter(view, nodeManager)

}
