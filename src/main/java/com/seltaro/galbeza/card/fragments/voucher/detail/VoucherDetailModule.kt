/*
 * Hilt module for the fragment component: it hands the current fragment out as
 * TargetedOfferModalFragment and builds the presenter from a TargetedOfferModalView and an
 * InStoreTracker.
 */
package com.seltaro.galbeza.card.fragments.voucher.detail

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.instore.InStoreTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal object VoucherDetailModule {

    @Provides
    fun provideView(fragment: Fragment): TargetedOfferModalFragment {
        // The cast throws ClassCastException if this component's fragment is of any other type.
        return fragment as TargetedOfferModalFragment
    }

    @Provides
    fun providePresenter(
        v: TargetedOfferModalView,
        isInStoreStatusManager: InStoreTracker,
    ) = TargetedOfferModalPresenter(v, isInStoreStatusManager)
}
