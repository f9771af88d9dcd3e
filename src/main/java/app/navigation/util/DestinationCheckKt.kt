package app.navigation.util

import navigation.NavDestinationInfo

/**
 * A destination has content if the API has something to say about it.
 */
internal fun NavDestinationInfo.hasContent(): Boolean =
    deepLink != null || route != null || action != null || arguments.isNotEmpty()
