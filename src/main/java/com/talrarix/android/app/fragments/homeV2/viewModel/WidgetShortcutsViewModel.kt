/*
 * Reads two country-configuration flags for the shortcuts widget and holds no state of its own.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel

import androidx.lifecycle.ViewModel
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager

class WidgetShortcutsViewModel(
    private val countryConfigManager: CountryConfigManager,
): ViewModel() {
    fun isShortcutsEnabled() : Boolean {
        return countryConfigManager.isWishlistGlobalEnabled
    }

    fun isShortcutsAvailable() = countryConfigManager.isQuickActionEnabled
}
