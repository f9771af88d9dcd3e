package app.base.ui

import androidx.navigation.NavController

import com.seltaro.galbeza.tech.core.model.MessageView

/**
 * Activities & fragments interface, nested by [DialogHost] (which is more flexible than this one).
 */
interface FragmentHost : BaseNavigator {

  /**
   * Shows error message based on [messageId] id of string resource.
   */
  fun showErrorMessage(messageId: Int)

  /**
   * Shows [message].
   * @see MessageView
   */
  fun showMessage(message: MessageView)

  /**
   * @see Activity.showLoader
   */
  fun showLoader()

  /**
   * @see Activity.hideLoader
   */
  fun hideLoader()

  /**
   * Retrieve navigation controller.
   * @return navigation controller of this screen
   */
  val navController: NavController?
}
