package com.seltaro.galbeza.calculator.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.calculator.di.IconResources
import app.calculator.di.ResourceIds

/**
 * BELOW ARE ALL TYPE CALCULATOR AVAILABLE IN THE APP !
 */
enum class TypeCalculatorUi(@StringRes val translate: Int, @DrawableRes val ico: Int) {

    /**
     * Concrete Type
     */
    Concrete(ResourceIds.concreteName, IconResources.concreteIcon),

    /**
     * Terrace Type
     */
    Terrace(ResourceIds.terraceName, IconResources.terraceIcon),

    /**
     * WireFence Type
     */
    Wirefence(ResourceIds.wirefenceName, IconResources.wirefenceIcon),

    /**
     * Floor Type
     */
    Floor(ResourceIds.floorName, IconResources.floorIcon),

    /**
     * Paint Type
     */
    Paint(ResourceIds.paintName, IconResources.paintIcon),

    /**
     * Tiles Type
     */
    Tiles(ResourceIds.tilesName, IconResources.tilesIcon),

    /**
     * Waterpump Type
     */
    Waterpump(ResourceIds.waterpumpName, IconResources.waterpumpIcon),

    /**
     * Heater Type
     */
    Heater(ResourceIds.heaterName, IconResources.heaterIcon),

    /**
     * Airflow Type
     */
    Airflow(ResourceIds.airflowName, IconResources.airflowIcon),

    /**
     * Wallpaper Type
     */
    Wallpaper(ResourceIds.wallpaperName, IconResources.wallpaperIcon),

    /**
     * Mortar Type
     */
    Mortar(ResourceIds.mortarName, IconResources.mortarIcon),

    /**
     * Unknown Type
     */
    Unknown(ResourceIds.unknownName, IconResources.unknownIcon);

    /**
     * Companion Object.
     */
    companion object {
        /**
         * find by name.
         */
        fun find(name: String?): TypeCalculatorUi {
            // Matching is exact and case-sensitive against the constant name, for example
            // "Wallpaper" and not the translated label. Null and unmatched names both give
            // Unknown, so callers never receive null. Renaming a constant changes which stored
            // strings resolve.
            return if (name == null) Unknown
            else return TypeCalculatorUi.values().firstOrNull { it.name == name } ?: Unknown
        }
    }
}
