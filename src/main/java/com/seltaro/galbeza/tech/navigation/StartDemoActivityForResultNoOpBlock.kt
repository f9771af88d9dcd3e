/*
 * Intent callback with an empty body, so the Intent passes through untouched.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

private val StartDemoActivityForResultNoOpBlock: (Intent) -> Unit = {}
