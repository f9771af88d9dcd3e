/*
 * String ids for the calculator's choice labels, in alphabetical order of name across room,
 * support, wall and material types, with the error message last.
 */
package resources

/**
 * String ids of the calculator choices (room, support, wall and material types) and of a generic error.
 */
object CalculatorChoiceStrings {
    val bathroom = R.string.bathroom
    val cellar = R.string.cellar
    val cellularConcrete = R.string.cellular_concrete
    val composite = R.string.composite
    val crepi = R.string.crepi
    val fiberglass = R.string.fiberglass
    val foundation = R.string.foundation
    val garage = R.string.garage
    val kitchen = R.string.kitchen
    val laundry = R.string.laundry
    val linteau = R.string.linteau
    val oldPaint = R.string.old_paint
    val plaster = R.string.plaster
    /**
     * Separate from CalculatorStrings' supportTypeBlock and supportTypeBrick, which point at other
     * resources.
     */
    val supportBlock = R.string.support_block
    val supportBrick = R.string.support_brick
    val terrace = R.string.terrace
    val toilette = R.string.toilette
    val wallBlock = R.string.wall_block
    val wallBrick = R.string.wall_brick
    val wallpaper = R.string.wallpaper
    val wood = R.string.wood
    /**
     * Not a choice: the one error text, kept outside the alphabetical run.
     */
    val genericErrorMessage = R.string.generic_error_message
}
