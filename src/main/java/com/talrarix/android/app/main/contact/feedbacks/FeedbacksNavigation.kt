/*
 * Supplies the navigation action for the feedbacks destination, with no arguments attached.
 */
package com.talrarix.android.app.main.contact.feedbacks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.injection.ViewIds

class FeedbacksNavigation {
    companion object {
        fun destination(): NavDirections = ActionOnlyNavDirections(ViewIds.feedbacks)
    }
}
