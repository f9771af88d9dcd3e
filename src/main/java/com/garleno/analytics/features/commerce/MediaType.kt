/*
 * Lists the kinds of media, each with the field name used in analytics payloads.
 */
package com.garleno.analytics.features.commerce

enum class MediaType(val fieldName: String) {
    PHOTO("photo"),
    VIDEO("video"),
}
