/*
 * Lists what the settings presenter asks of its screen: pickers, rationale and engineering-mode
 * displays, the hosting activity, and a permission launcher.
 */
package com.talrarix.android.app.main.parameter

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.base.ui.FragmentBase

interface SettingsView : FragmentBase {
    fun showCountryPicker()
    fun showPermissionRationale()
    fun openLanguagePicker()
    fun getActivity(): FragmentActivity?
    fun showEngineeringMode(enabled: Boolean)
    fun getNotificationPermissionLauncher(): ActivityResultLauncher<String>?
    fun reloadSettings()
}
