/*
 * Holds a lowercase host-to-header-type map and answers which tracing header types a URL's host
 * gets. A pattern applies when it is the wildcard, equals the host, or is a dot-prefixed suffix of
 * it; matching sets are unioned.
 */
package tracing.headers

import com.datadog.android.trace.TracingHeaderType
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Host-scoped [TracingHeaderRegistry]. Supports exact hosts and `*` wildcard entries.
 *
 * A request host is considered a match when it equals a registered host, is a
 * subdomain of a registered host, or a registered wildcard exists.
 */
class HostTracingHeaders(
    hosts: Map<String, Set<TracingHeaderType>>,
) : TracingHeaderRegistry {
    /**
     * Lowercased with Locale.US so casing in configuration does not affect comparison against the
     * URL host.
     */
    private var headersByHost: Map<String, Set<TracingHeaderType>> =
        hosts.mapKeys { (host, _) -> host.lowercase(Locale.US) }

    /**
     * Example: example.com and * both apply to api.example.com, but example.com misses
     * badexample.com since the suffix needs a leading dot.
     */
    override fun headerTypesFor(url: HttpUrl): Set<TracingHeaderType> {
        val host = url.host
        return headersByHost
            .filter { (pattern, _) ->
                pattern == WILDCARD || pattern == host || host.endsWith(".$pattern")
            }
            .values
            .flatten()
            .toSet()
    }

    override fun matchesUrl(url: String): Boolean {
        val httpUrl = url.toHttpUrlOrNull() ?: return false
        return matchesHost(httpUrl)
    }

    override fun matchesHost(url: HttpUrl): Boolean {
        val host = url.host
        return headersByHost.keys.any { pattern ->
            pattern == WILDCARD || pattern == host || host.endsWith(".$pattern")
        }
    }

    override fun allHeaderTypes(): Set<TracingHeaderType> = headersByHost.values.flatten().toSet()

    fun mergeHeaderTypes(hostsWithHeaderTypes: Map<String, Set<TracingHeaderType>>) {
        // Duplicate hosts take the incoming set, replacing rather than joining the old one.
        headersByHost = headersByHost + hostsWithHeaderTypes.mapKeys { (host, _) ->
            host.lowercase(Locale.US)
        }
    }

    override fun isEmpty(): Boolean = headersByHost.isEmpty()

    private companion object {
        const val WILDCARD = "*"
    }
}
