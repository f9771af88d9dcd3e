// Stand-in for the analytics SDK's configuration (the SDK is not served by the registry).
package io.piano.android.analytics

class Configuration private constructor(val reportUrlProvider: ReportUrlProvider) {
    class Builder(private val reportUrlProvider: ReportUrlProvider) {
        fun build(): Configuration = Configuration(reportUrlProvider)
    }
}
