package app.base.ui

import android.content.Intent
import android.os.Bundle

import androidx.annotation.NonNull
import androidx.annotation.StringRes

import com.seltaro.galbeza.tech.core.di.BaseActivity

/**
 * Navigation helpers for components that are able to retrieve screen context.
 */
interface BaseNavigator : ContextHost {

  /**
   * Opens new activity from [intent]. [finish] sets whether the current screen finishes once it
   * has started
   */
  fun startActivity2(intent: Intent, finish: Boolean = false)

  /**
   * Opens new activity (from its [clazz]) with data bundle [data]
   * [data] bundle should hold data (using bundleOf function to create it)
   * Handle activity_base result using [callback]
   */
  fun startActivityWithClassAndResult(
    clazz: Class<out BaseActivity<*, *>>, animate: Boolean = true,
    data: Bundle? = null, callback: ((Intent) -> Unit)? = null
  )

  /**
   * Starts an activity for the intent [action], after [callback] has filled the intent in
   *
   * @see Fragment.startActivity
   */
  fun showDialogForResult(action: String, callback: ((Intent) -> Unit)?)

  /**
   * @see android.app.Activity.finish
   */
  fun closeScreen()

  /**
   * Retrieve string value from Android string resources, associated with [resId]
   *
   * @param resId string resource to be loaded
   * @return string loaded from resources
   */
  @NonNull
  fun getString(@StringRes resId: Int): String

  /**
   * Retrieve formatted strings from Android string resources, associated with [resId].
   * Available parameters are [args]
   *
   * @param resId string resource to be loaded
   * @param args format arguments
   * @return formatted string loaded from resources
   */
  @NonNull
  fun getString(@StringRes resId: Int, vararg args: Any?): String

  /**
   * Attempts to hide software keyboard
   */
  fun hideKeyboard()
}
