package presentation

import androidx.navigation.NavController
import app.base.ui.ActivityNavigator

/**
 * An activity that hosts a graph of screens and hands its NavController to them.
 */
interface NavControllerProvider : ActivityNavigator {
    override val navController: NavController
}
