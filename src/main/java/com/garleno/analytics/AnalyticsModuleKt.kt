/*
 * Declares the Kodein binding for AnalyticsRepository and adds a shortcut property on the SDK to
 * resolve it.
 */
@file:JvmName("AnalyticsModuleKt")

package com.garleno.analytics

import com.garleno.core.di.CustomerMobileSDK
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

val CustomerMobileSDK.analytics: AnalyticsRepository
    get() = getDi().instance()

val analyticsModule =
    DI.Module("analyticsModule") {
        // A provider builds a new repository on each lookup. It needs a
        // CustomerSDKAnalyticsProviding bound in the same container.
        bind<AnalyticsRepository>() with provider {
            val analyticsProvider: CustomerSDKAnalyticsProviding = instance()
            AnalyticsRepository(analyticsProvider)
        }
    }
