/*
 * Intent callback that does nothing, leaving the Intent exactly as built.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

private val StartMainQaActivityNoOpBlock: (Intent) -> Unit = {}
