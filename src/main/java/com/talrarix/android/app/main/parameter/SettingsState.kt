/*
 * Holds the setting rows for the screen; the list is empty until loaded.
 */
package com.talrarix.android.app.main.parameter

import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import settingitems.SettingItem

data class SettingsState(
    val settingItems: List<SettingItem> = emptyList(),
) : UiState
