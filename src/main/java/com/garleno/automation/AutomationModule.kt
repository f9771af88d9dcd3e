package com.garleno.automation

import com.garleno.core.di.CustomerMobileSDK
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

/**
 * Registers AutomationComponent as a provider binding, so each lookup builds a new instance.
 */
val automationModule = DI.Module("automationModule") {
    bind<AutomationComponent>() with
        provider {
            AutomationComponent()
        }
}

/**
 * Resolves that binding from the SDK's DI container.
 */
fun CustomerMobileSDK.automation(): AutomationComponent = getDi().instance()
