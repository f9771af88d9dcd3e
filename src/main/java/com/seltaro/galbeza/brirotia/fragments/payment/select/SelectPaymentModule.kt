/*
 * Hilt module, installed in the fragment component, that builds the payment-selection presenter
 * from the view, the application context and five managers and trackers. It also exposes the
 * injected Fragment as SelectPaymentFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.select

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Suppress("WEAKER_ACCESS")
@Module
@InstallIn(FragmentComponent::class)
object SelectPaymentModule {

    /**
     * Unscoped, so each injection point asking for the presenter gets a new instance. The
     * application context is passed rather than one tied to the fragment's activity.
     */
    @Provides
    fun providePresenter(
        view: SelectPaymentView,
        @ApplicationContext context: Context,
        brirotiaManager: BrirotiaManager,
        storeManager: StoreManager,
        userManager: UserManager,
        isInStoreStatusManager: InStoreTracker,
        geolocationManager: GeolocationManager,
    ) = SelectPaymentFragmentPresenter(
        view,
        context,
        brirotiaManager,
        storeManager,
        userManager,
        isInStoreStatusManager,
        geolocationManager
    )

    /**
     * Unchecked cast: if this component's Fragment is of any other type, requesting this binding
     * throws ClassCastException.
     */
    @Provides
    fun castToSelectPaymentFragment(fragment: Fragment) = fragment as SelectPaymentFragment
}
