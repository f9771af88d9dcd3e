/*
 * Gathers the calculator drawables from calculatorresources.R into one object, so screens refer to
 * them by a camel-case name instead of the resource's snake-case name.
 */
package app.calculator.di

import calculatorresources.R

/**
 * Drawable ids of the calculator screens and of the calculator list.
 */
object IconResources {
    /**
     * Each value is the int resource id, read from R when the object is first used; it is handed
     * to drawable-loading calls, not a loaded image.
     */
    val airflowIcon = R.drawable.airflow_icon
    val alertActionIcon = R.drawable.alert_action_icon
    val backupActionIcon = R.drawable.backup_action_icon
    val backupEmptyState = R.drawable.backup_empty_state
    /**
     * Several materials come in pairs, a full image such as concrete and an icon such as
     * concreteIcon, kept as two separate ids.
     */
    val concrete = R.drawable.concrete
    val concreteIcon = R.drawable.concrete_icon
    val floor = R.drawable.floor
    val floorIcon = R.drawable.floor_icon
    val heaterIcon = R.drawable.heater_icon
    /**
     * The four laying-type icons are listed alphabetically by name (four, one, three, two), not in
     * numeric order.
     */
    val layingTypeIconFour = R.drawable.laying_type_icon_four
    val layingTypeIconOne = R.drawable.laying_type_icon_one
    val layingTypeIconThree = R.drawable.laying_type_icon_three
    val layingTypeIconTwo = R.drawable.laying_type_icon_two
    val menuIcon = R.drawable.menu_icon
    val mortarIcon = R.drawable.mortar_icon
    val paintIcon = R.drawable.paint_icon
    val resetIcon = R.drawable.reset_icon
    val resultImage = R.drawable.result_image
    val saveIcon = R.drawable.save_icon
    val startIcon = R.drawable.start_icon
    val terraceIcon = R.drawable.terrace_icon
    val tilesIcon = R.drawable.tiles_icon
    val unknownIcon = R.drawable.unknown_icon
    val wallpaper = R.drawable.wallpaper
    val wallpaperIcon = R.drawable.wallpaper_icon
    val waterpumpIcon = R.drawable.waterpump_icon
    val wirefence = R.drawable.wirefence
    val wirefenceIcon = R.drawable.wirefence_icon
}
