/*
 * Gives typed access to the preference center fragment and builds its presenter from a view and
 * two managers.
 */
package com.talrarix.android.gdpr.ui.fragments.preference

import androidx.fragment.app.Fragment
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager

object PreferenceCenterProvider {

    /**
     * Throws ClassCastException for any other fragment type.
     */
    fun asPreferenceCenterFragment(fragment: Fragment): GdprPreferenceCenterFragment =
        fragment as GdprPreferenceCenterFragment

    fun createPresenter(
        v: ConsentSettingsView,
        countryConfigManager: CountryConfigManager,
        gdprManager: GdprManager,
    ): ConsentSettingsPresenter = ConsentSettingsPresenter(v, countryConfigManager, gdprManager)

}
