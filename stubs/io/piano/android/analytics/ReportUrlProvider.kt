// Stand-in for the analytics SDK's collect-address provider (the SDK is not served by the registry).
package io.piano.android.analytics

interface ReportUrlProvider {
    fun getCollectDomain(): String
    fun getSite(): Int
}
