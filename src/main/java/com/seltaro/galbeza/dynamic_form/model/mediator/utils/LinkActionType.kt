/*
 * Lists the supported link action kinds and parses them from strings.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

import java.util.Locale

enum class LinkActionType {
    ScreenIdentifier,
    Url,
    DynamicFormUrl,
    WebviewUrl,
    ExternalUrl;

    companion object {

        operator fun invoke(value: String): LinkActionType =
            values().firstOrNull {
                // Only the first char is uppercased, so "url" gives Url, but "URL" or "webviewurl"
                // throws IllegalStateException.
                it.name == value.replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
            } ?: throw IllegalStateException("Unsupported type: $value")
    }
}
