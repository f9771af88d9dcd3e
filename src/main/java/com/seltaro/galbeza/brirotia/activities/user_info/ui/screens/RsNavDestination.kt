/*
 * Route names, used through their name strings as navigation destinations.
 */
package com.seltaro.galbeza.brirotia.activities.user_info.ui.screens

enum class RsNavDestination {
    UserInfoIntro,
    UserInfo,
}
