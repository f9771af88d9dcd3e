/*
 * Holds a form URL and whether it parses with a scheme.
 */
package com.seltaro.galbeza.dynamic_form.utils

import android.net.Uri

internal class UrlLaunchMode(val url: String) : LaunchMode() {
    val validScheme = url.runCatching(Uri::parse).getOrNull()?.scheme != null
}
