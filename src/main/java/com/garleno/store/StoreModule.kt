/*
 * Registers one shared StoreRepository and builds a new StoreHolder around that same repository on
 * each request.
 */
package com.garleno.store

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.bindSingleton
import org.kodein.di.instance
import org.kodein.di.provider

val storeModule = DI.Module("storeModule") {
    bindSingleton { StoreRepository() }
    bind<StoreHolder>() with provider { StoreHolder(instance()) }
}
