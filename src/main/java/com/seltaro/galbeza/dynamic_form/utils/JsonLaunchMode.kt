/*
 * Parses form JSON into a response when constructed and fails on null.
 */
package com.seltaro.galbeza.dynamic_form.utils

internal class JsonLaunchMode(json: String) : LaunchMode() {
    val response = jsonAdapter.fromJson(json)!!
}
