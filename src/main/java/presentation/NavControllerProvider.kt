package presentation

import androidx.navigation.NavController
import app.base.ui.ActivityNavigator2

/**
 * An activity that hosts a graph of screens and hands its NavController to them.
 */
interface NavControllerProvider : ActivityNavigator2 {
    override val navController: NavController
}
