/*
 * Hilt bindings for the loader screen, installed in the fragment component. The fragment is cast
 * to LoyaltyLoaderFragment, and the presenter is built from the loader view and the subscription
 * manager.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.loader

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object LoyaltyLoaderModule {

    @Provides
    fun create(loaderFragment: Fragment): LoyaltyLoaderFragment = loaderFragment as LoyaltyLoaderFragment

    @Provides
    fun createPresenter(loaderView: LoyaltyLoaderView,
                        loyaltySubscriptionManager:
                        LoyaltySubscriptionManager): LoyaltyLoaderFragmentPresenter =
        LoyaltyLoaderFragmentPresenter(loaderView, loyaltySubscriptionManager)
}
