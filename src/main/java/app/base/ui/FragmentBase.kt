package app.base.ui

import android.content.Intent
import android.os.Bundle

import androidx.annotation.StringRes

import com.garleno.designsystem.cma.compose.AlertState
import com.seltaro.galbeza.tech.core.di.BaseDialog

/**
 * Activities & fragments interface, nested by [DialogHost] (which is more flexible than this one).
 */
interface FragmentBase: FragmentHost  {

    /*
       Dùng để check xem fragment có handle được việc bấm nút back hay không.
       Trường hợp true, activity sẽ truyền việc handle back button cho fragment
        */
    fun isBackHandled(): Boolean = false

    /**
     * Get activity attached, as [ActivityNavigator2]
     *
     * @return activity attached to this fragment
     */
    fun getActivityHost(): ActivityNavigator2?

    /**
     * @see Fragment.startActivityForResult
     */
    fun startActivityForFragmentResult(intent: Intent, requestCode: Int, callback: ((Intent) -> Unit)? = null, animate: Boolean = true)

    /**
     * Request permission from user activity_base context
     *
     * @param permissions permissions to be checked
     */
    fun requestPermissions(permissions: Array<String>)

    /**
     * Shows a dialog.
     */
    fun showDialogFragment(dialog: BaseDialog<*, *>, tag: String = dialog.javaClass.simpleName)

    /**
     * Shows a Alert state.
     */
    fun showAlertState(@StringRes title: Int, alertState: AlertState, @StringRes message: Int)

    /**
     * Takes ready text instead of a string resource, so runtime messages can be shown without a
     * resource id.
     */
    fun showAlertMessageState(massage: String, alertState: AlertState)

    /**
     * Same resource title as showAlertState, but with no message body.
     */
    fun showAlertTitleState(@StringRes title: Int, alertState: AlertState)

    /**
     * @see Activity.hideLoader
     */
    fun hideLoader()

    /**
     * @see Fragment.showDialogForResult
     */
    fun showDialogForResult(tag: String, callback:  (Bundle) -> Unit)
}
