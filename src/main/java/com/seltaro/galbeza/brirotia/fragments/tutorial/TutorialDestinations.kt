/*
 * Builds the argument-free navigation action that leads from the tutorial to the scanner, using
 * its action id.
 */
package com.seltaro.galbeza.brirotia.fragments.tutorial

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.brirotia.di.Ids

class TutorialDestinations {

    companion object {
        fun tutorialAction(): NavDirections {
            return ActionOnlyNavDirections(Ids.actionTutorialToScanner)
        }
    }

}
