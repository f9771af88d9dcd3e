package com.garleno.logs

import com.garleno.core.di.CustomerMobileSDK
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.provider

val logsModule = DI.Module("logsModule") {
    // A provider, not a singleton: every lookup builds a new Logger around the bound
    // LogsProvider.
    bind<Logger>() with provider {
        Logger(logsProvider = instance<LogsProvider>())
    }
}

val CustomerMobileSDK.logs: Logger
    get() = getDi().instance()
