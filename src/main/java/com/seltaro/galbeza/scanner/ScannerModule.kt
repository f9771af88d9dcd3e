/*
 * Installs Hilt providers in the activity component that expose the host activity as
 * ScannerActivity, build the NFC feature from the activity context and store manager, and assemble
 * a ScannerPresenter from these and the shared managers.
 */
package com.seltaro.galbeza.scanner

import android.app.Activity
import android.content.Context
import com.seltaro.galbeza.scanner.manager.ScanManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import scan.ScanNfcFeature

@Module
@InstallIn(ActivityComponent::class)
internal object ScannerModule {

    /**
     * The cast succeeds only when the hosting activity is ScannerActivity; any other activity
     * requesting this type gets a ClassCastException.
     */
    @Provides
    fun provideScannerActivity(activity: Activity): ScannerActivity = activity as ScannerActivity

    @Provides
    fun provideScanNfcFeature(
        @ActivityContext context: Context,
        storeManager: StoreManager
    ): ScanNfcFeature = ScanNfcFeature(context, storeManager)

    /**
     * Unscoped, so each injection point receives a new presenter.
     */
    @Provides
    fun providePresenter(
        view: ScannerView,
        scanNfcFeature: ScanNfcFeature,
        scanManager: ScanManager,
        storeManager: StoreManager,
        countryConfigManager: CountryConfigManager,
        isInStoreStatusManager: InStoreTracker
    ) = ScannerPresenter(
        view,
        scanNfcFeature,
        scanManager,
        storeManager,
        countryConfigManager,
        isInStoreStatusManager
    )
}
