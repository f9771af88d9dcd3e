/*
 * Lookup of tracing header types by URL, with host matching and emptiness checks.
 */
package tracing.headers

import com.datadog.android.trace.TracingHeaderType
import okhttp3.HttpUrl

interface TracingHeaderRegistry {
    fun headerTypesFor(url: HttpUrl): Set<TracingHeaderType>
    fun matchesUrl(url: String): Boolean
    fun matchesHost(url: HttpUrl): Boolean
    fun allHeaderTypes(): Set<TracingHeaderType>
    fun isEmpty(): Boolean
}
