/*
 * Builds navigation directions that carry only an action id and no arguments, through a companion
 * factory.
 */
package com.seltaro.galbeza.wishlist.loader

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources3.IdRes

class LoaderNavigation {
    companion object {
        fun createNavGraph(): NavDirections =
            ActionOnlyNavDirections(IdRes.idOne)
    }
}
