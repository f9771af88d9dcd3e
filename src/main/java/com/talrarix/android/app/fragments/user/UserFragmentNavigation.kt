/*
 * Builds a navigation action to the user destination with no arguments.
 */
package com.talrarix.android.app.fragments.user

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.injection.ViewIds

class UserFragmentNavigation {
    companion object {
        fun getNavDirections(): NavDirections = ActionOnlyNavDirections(actionId = ViewIds.userDestination)
    }
}
