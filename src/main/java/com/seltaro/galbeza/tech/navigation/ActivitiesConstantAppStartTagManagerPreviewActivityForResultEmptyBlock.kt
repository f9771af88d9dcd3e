/*
 * Empty Intent receiver lambda: invoking it leaves the intent unchanged.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal val ActivitiesConstantAppStartTagManagerPreviewActivityForResultEmptyBlock: Intent.() -> Unit =
    { }
