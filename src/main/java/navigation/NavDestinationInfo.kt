package navigation

/**
 * What is known of a navigation destination: its deep link, route, action and arguments.
 */
data class NavDestinationInfo(
    val deepLink: String? = null,
    val route: String? = null,
    val action: String? = null,
    val arguments: Map<String, String> = emptyMap()
)
