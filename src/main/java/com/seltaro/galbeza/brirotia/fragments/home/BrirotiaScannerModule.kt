/*
 * Hilt module for the fragment component that exposes the current fragment as
 * BrirotiaScannerFragment and builds the scanner presenter from the view, the activity context and
 * four managers.
 */
package com.seltaro.galbeza.brirotia.fragments.home

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(FragmentComponent::class)
internal object BrirotiaScannerModule {
    /**
     * Throws ClassCastException when the component's fragment is not a BrirotiaScannerFragment.
     */
    @Provides
    fun asScannerFragment(fragment: Fragment): BrirotiaScannerFragment = fragment as BrirotiaScannerFragment

    /**
     * Has no scope annotation, so every injection of the presenter builds a new instance. The
     * arguments reach the constructor in the order declared here.
     */
    @Provides
    fun providePresenter(
        v: BrirotiaScannerView,
        @ActivityContext context: Context,
        environmentManager: EnvironmentManager,
        brirotiaManager: BrirotiaManager,
        inStoreStatusManager: InStoreTracker,
        storeManager: StoreManager,
    ) = BrirotiaScannerFragmentPresenter(v, context, environmentManager, brirotiaManager, inStoreStatusManager, storeManager)
}
