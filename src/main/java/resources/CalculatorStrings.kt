/*
 * Holds string ids for the calculator forms: a label and hint per counted input, the support type
 * picker's label and options, titles, a footnote and a validation error.
 */
package resources

/**
 * String ids of the paint and water-pump calculator forms.
 */
object CalculatorStrings {
    /**
     * Doors, layers and windows each have a Hint and a Label id.
     */
    val doorCountHint = R.string.door_count_hint
    val doorCountLabel = R.string.door_count_label
    val emptyValueError = R.string.empty_value_error
    val layerCountHint = R.string.layer_count_hint
    val layerCountLabel = R.string.layer_count_label
    val paintRoomFootnote = R.string.paint_room_footnote
    val roomConfigurationTitle = R.string.room_configuration_title
    /**
     * Support type options follow, distinct from the like-named ids in CalculatorChoiceStrings.
     */
    val supportTypeBlock = R.string.support_type_block
    val supportTypeBrick = R.string.support_type_brick
    val supportTypeCellularConcrete = R.string.support_type_cellular_concrete
    val supportTypeCrepi = R.string.support_type_crepi
    val supportTypeFiberglass = R.string.support_type_fiberglass
    val supportTypeLabel = R.string.support_type_label
    val supportTypeOldPaint = R.string.support_type_old_paint
    val supportTypePlaster = R.string.support_type_plaster
    val supportTypeWallpaper = R.string.support_type_wallpaper
    val waterPumpGraphTitle = R.string.water_pump_graph_title
    val windowCountHint = R.string.window_count_hint
    val windowCountLabel = R.string.window_count_label
}
