package res

/**
 * Drawable ids of the filter lists: dividers, delivery icons and item backgrounds.
 */
object Drawables {
    val dividerVertical = R.drawable.divider
    val dividerHorizontal = R.drawable.divider
    val iconDeliveryAtHome = R.drawable.delivery
    val iconDeliveryPickUp = R.drawable.delivery
    val iconDeliveryCostFree = R.drawable.delivery
    val iconDelivery = R.drawable.delivery
    val itemBackgroundSelected = R.drawable.active_background
    val itemBackground = R.drawable.inactive_background
}
