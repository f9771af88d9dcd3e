/*
 * Hilt module installed in the fragment component. It exposes the hosting Fragment as a
 * CashierBarcodeFragment and builds CashierBarcodeFragmentPresenter from the view, the config and
 * user managers, BrirotiaManager and a clipboard obtained from the Context.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.barcode

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.clipboardManager
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object CashierBarcodeModule {

    /**
     * This cast is unchecked, so requesting CashierBarcodeFragment from any other fragment class
     * throws ClassCastException.
     */
    @Provides
    fun asCashierBarcodeFragment(fragment: Fragment) = fragment as CashierBarcodeFragment

    /**
     * The provider is unscoped, so each injection request builds a new presenter with the
     * clipboard resolved from the Context at that moment.
     */
    @Provides
    fun providePresenter(
        v: CashierBarcodeView,
        context: Context,
        amgpConfigManager: ConfigManager,
        brirotiaManager: BrirotiaManager,
        userManager: UserManager,
        storeManager: StoreManager,
        airshipManager: AirshipManager,
    ) = CashierBarcodeFragmentPresenter(
        v,
        amgpConfigManager,
        context.clipboardManager(),
        brirotiaManager,
        userManager,
    )
}
