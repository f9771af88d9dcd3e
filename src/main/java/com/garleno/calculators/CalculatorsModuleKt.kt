/*
 * Registers how the calculators repository is built and gives the SDK object an accessor for it.
 * The provider binding builds a new repository on each lookup, taking its storage from the
 * container.
 */
package com.garleno.calculators

import com.garleno.core.di.CustomerMobileSDK
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

val calculatorsModule = DI.Module("calculatorsModule") {
    bind<CalculatorsRepository>() with provider {
        CalculatorsRepository(instance())
    }
}

val CustomerMobileSDK.calculators: CalculatorsRepository
    get() = getDi().instance()
