/*
 * Contract the loader presenter uses to drive its fragment: language, shortcut, navigation and the
 * launching intent.
 */
package com.seltaro.galbeza.onboarding.fragments.loader

import android.content.Intent
import app.base.ui.FragmentBase

interface OnboardingLoaderView : FragmentBase {
    fun updateLanguage(countryCode: String)
    fun consumeShortcutId(): String?
    fun navigateToNext()
    val intent: Intent?
}
