package com.seltaro.galbeza.tech.core.utils

import com.seltaro.galbeza.tech.core.BuildConfig

@Suppress("MagicNumber")
class BuildEnvironment {
    companion object {
        /**
         * Debug builds count as QA and never as prod, whatever ENV says.
         */
        fun isProd() = BuildConfig.ENV.equals("prod", true) && !isDebug()
        fun isQa() = BuildConfig.ENV.equals("qa", true) || isDebug()
        fun isDebug() = BuildConfig.BUILD_TYPE.equals("debug", true)

        /**
         * Prod builds are the secure ones.
         */
        fun isSecureBuild() = isProd()

        /**
         * Funding (wallet financing) is offered in QA builds only.
         */
        fun isFundingEnabled() = isQa()
    }
}
