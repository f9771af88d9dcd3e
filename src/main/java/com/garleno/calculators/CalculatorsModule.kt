/*
 * Exposes the calculators repository, fetched from the SDK's DI container on every read.
 */
package com.garleno.calculators

import com.garleno.core.di.CustomerMobileSDK
import org.kodein.di.instance

object CalculatorsModule {
    val repository: CalculatorsRepository
        get() = CustomerMobileSDK.getDi().instance()
}
