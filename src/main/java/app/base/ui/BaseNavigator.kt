package app.base.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.NonNull
import androidx.annotation.StringRes

import com.seltaro.galbeza.tech.core.di.BaseActivity

/**
 * Navigation helpers for components that are able to retrieve screen context.
 */
interface BaseNavigator {

  /**
   * @return context attached to navigator
   */
  val context: Context

  /**
   * Opens new activity from [intent]. [animate] sets whether start activity with animation or not
   */
  fun startActivity2(intent: Intent, animate: Boolean = true)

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
   * @see Fragment.startActivity
   */
  fun startActivityWithTag(tag: String, callback: (Intent) -> Unit)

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
  fun getString(@StringRes resId: Int, vararg args: Any): String

  /**
   * Attempts to hide software keyboard
   */
  fun hideKeyboard()
}
