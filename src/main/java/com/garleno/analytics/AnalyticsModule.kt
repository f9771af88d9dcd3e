/*
 * Gives non-Kotlin-extension access to the SDK's AnalyticsRepository binding.
 */
package com.garleno.analytics

import com.garleno.core.di.CustomerMobileSDK
import org.kodein.di.instance

object AnalyticsModule {
    fun getRepository(): AnalyticsRepository {
        // The repository is bound as a provider, so each call returns a new repository.
        return CustomerMobileSDK.getDi().instance()
    }
}
