/*
 * Builds the main activity intent from a nullable Context and returns null when there is no
 * Context. The second overload copies the received intent's action, data, extras and categories
 * onto the new intent, and a null received intent leaves the new intent as built.
 */
package com.seltaro.galbeza.tech.navigation.main

import android.content.Context
import android.content.Intent
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun Context?.createMainIntent(): Intent? {
    return this?.let {
        ActivitiesConstant.App.mainActivityIntent(it)
    }
}

fun Context?.createMainIntent(intentParam: Intent?): Intent? {
    return this?.let { ctx ->
        ActivitiesConstant.App.mainActivityIntent(ctx) {
            intentParam?.let { received ->
                action = received.action
                data = received.data
                received.extras?.let { putExtras(it) }
                received.categories?.forEach { addCategory(it) }
            }
        }
    }
}
