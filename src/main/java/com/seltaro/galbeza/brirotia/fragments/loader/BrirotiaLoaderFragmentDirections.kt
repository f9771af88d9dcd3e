/*
 * Gives each routing target of the loader as a NavDirections built from an action id with no
 * arguments; the presenter picks one and passes it to the nav controller.
 */
package com.seltaro.galbeza.brirotia.fragments.loader

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.brirotia.di.Ids

class BrirotiaLoaderFragmentDirections {
    companion object {
        fun transferredDestination(): NavDirections = ActionOnlyNavDirections(Ids.actionToTransferred)
        fun loginDestination(): NavDirections = ActionOnlyNavDirections(Ids.actionToLogin)
        fun paymentDestination(): NavDirections = ActionOnlyNavDirections(Ids.actionToPayment)
        fun finishedDestination(): NavDirections = ActionOnlyNavDirections(Ids.actionToFinished)
    }
}
