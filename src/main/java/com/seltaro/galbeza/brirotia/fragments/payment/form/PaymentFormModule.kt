/*
 * Hilt module for the fragment component. It exposes the injected Fragment as PaymentFormFragment
 * and builds one PaymentFormFragmentPresenter per fragment component from the view,
 * BrirotiaManager and ConfigManager.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.form

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

@Module
@InstallIn(FragmentComponent::class)
internal object PaymentFormModule {

    /**
     * The cast fails with ClassCastException for any other fragment type.
     */
    @Provides
    fun asPaymentFormFragment(fragment: Fragment) = fragment as PaymentFormFragment

    @Provides
    @FragmentScoped
    fun providePresenter(
        view: PaymentFormView,
        brirotiaManager: BrirotiaManager,
        configManager: ConfigManager,
    ) = PaymentFormFragmentPresenter(view, brirotiaManager, configManager)
}
