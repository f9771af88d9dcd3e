/*
 * Intent receiver lambda with an empty body, so it changes nothing.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal val ActivitiesConstantAppStartSettingsActivityForResultFragmentEmptyBlock: Intent.() -> Unit =
    { }
