/*
 * Gives Hilt's fragment component the banner fragment and its presenter.
 */
package com.talrarix.android.gdpr.ui.fragments.banner

import androidx.fragment.app.Fragment
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object GdprBannerModule {

    @Provides
    fun asBannerFragment(fragment: Fragment): GdprBannerFragment {
        // This is an unchecked cast. Requesting it from a fragment that is not a
        // GdprBannerFragment throws ClassCastException.
        return fragment as GdprBannerFragment
    }

    /**
     * The presenter has no scope, so a new one is built for each injection, using whatever
     * GdprBannerView binding the graph supplies.
     */
    @Provides
    fun providePresenter(
        v: GdprBannerView,
        countryConfigManager: CountryConfigManager,
        gdprManager: GdprManager,
    ): GdprBannerPresenter = GdprBannerPresenter(v, countryConfigManager, gdprManager)
}
