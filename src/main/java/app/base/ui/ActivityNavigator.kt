package app.base.ui

import android.content.Intent
import android.os.Bundle

import com.seltaro.galbeza.tech.core.di.BaseActivity

/**
 * Navigation helpers for components that are able to retrieve actual Activity associated.
 */
interface ActivityNavigator : FragmentHost, IntentHost {

  /**
   * Request permission from user
   *
   * @param permissions permissions to be checked
   */
  fun requestPermissions(permissions: Array<String>)

  /**
   * @see Activity.startActivityForResult
   */
  fun startActivityForResult(intent: Intent, requestCode: Int, callback: ((Intent) -> Unit)? = null)

  /**
   * Opens new activity (from its [clazz]) with [requestCode] for data bundle [data]
   * [data] bundle should hold data (using bundleOf function to create it)
   */
  fun startActivityWithClass(
    clazz: Class<out BaseActivity<*, *>>, requestCode: Int,
    data: Bundle? = null, callback: ((Intent) -> Unit)? = null
  )

  /**
   * @see Activity.setResult
   */
  fun setResult(resultCode: Int, intent: Intent?)

  /**
   * When a result must reach the caller, call setResult before this.
   */
  fun finish()

  /**
   * @see Activity.onBackPressed
   */
  fun goBack()
}
