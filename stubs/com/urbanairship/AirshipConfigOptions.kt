// Stand-in for the push SDK's configuration (not served by the registry): holds what the app sets.
package com.urbanairship

/**
 * Copies every Builder value once at construction; appKey then gives productionAppKey when
 * inProduction is true, otherwise developmentAppKey, with inProduction false and site "US" unless
 * set.
 */
class AirshipConfigOptions private constructor(builder: Builder) {

    val developmentAppKey: String? = builder.developmentAppKey
    val developmentAppSecret: String? = builder.developmentAppSecret
    val productionAppKey: String? = builder.productionAppKey
    val productionAppSecret: String? = builder.productionAppSecret
    val inProduction: Boolean = builder.inProduction
    val notificationIcon: Int = builder.notificationIcon
    val notificationAccentColor: Int = builder.notificationAccentColor
    val site: String = builder.site

    val appKey: String? get() = if (inProduction) productionAppKey else developmentAppKey

    class Builder {
        internal var developmentAppKey: String? = null
        internal var developmentAppSecret: String? = null
        internal var productionAppKey: String? = null
        internal var productionAppSecret: String? = null
        internal var inProduction = false
        internal var notificationIcon = 0
        internal var notificationAccentColor = 0
        internal var site = "US"

        fun setDevelopmentAppKey(value: String?) = apply { developmentAppKey = value }
        fun setDevelopmentAppSecret(value: String?) = apply { developmentAppSecret = value }
        fun setProductionAppKey(value: String?) = apply { productionAppKey = value }
        fun setProductionAppSecret(value: String?) = apply { productionAppSecret = value }
        fun setInProduction(value: Boolean) = apply { inProduction = value }
        fun setNotificationIcon(value: Int) = apply { notificationIcon = value }
        fun setNotificationAccentColor(value: Int) = apply { notificationAccentColor = value }
        fun setSite(value: String) = apply { site = value }
        fun build() = AirshipConfigOptions(this)
    }
}
