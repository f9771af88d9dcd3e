package resources

/**
 * Drawables by the names the code uses: placeholders by slot size, the loyalty shortcut icon, the
 * account rows' chevron, the sample icons of the account rows and cards, and the sign-up button's icon.
 */
object DrawableResources {
    val placeholderSmall = R.drawable.placeholder
    val placeholderLarge = R.drawable.placeholder
    val fidelityShortcutIcon = R.drawable.loyalty_card
    val chevron = R.drawable.ic_chevron_right
    val orders = R.drawable.empty_orders
    val favorites = R.drawable.ic_navigation_publish_favorite
    val newsletter = R.drawable.ic_information
    val calculator = R.drawable.ic_calculator
    val iconOrders = R.drawable.empty_orders
    val iconFavorites = R.drawable.ic_navigation_publish_favorite
    val iconCalculator = R.drawable.ic_calculator
    val signUpIcon = R.drawable.ic_email_user
}
