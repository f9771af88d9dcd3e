// Stand-in for the analytics SDK's property key (the SDK is not served by the registry).
package io.piano.android.analytics.model

data class PropertyName(val key: String)
