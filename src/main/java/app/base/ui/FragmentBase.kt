package app.base.ui

import android.content.Intent
import android.os.Bundle

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment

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
     * Get activity attached, as [ActivityNavigator]
     *
     * @return activity attached to this fragment
     */
    val navigator: ActivityNavigator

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
     * Shows a bottom sheet over this screen.
     */
    fun showBottomSheet(bottomSheet: AppCompatDialogFragment)

    /**
     * Shows an alert with the quantity string [messageId] for [value].
     */
    fun showAlertWithTitle(@PluralsRes messageId: Int, alertType: AlertState, value: Int)

    /**
     * Takes ready text instead of a string resource, so runtime messages can be shown without a
     * resource id.
     */
    fun showAlertMessage(message: String, alertType: AlertState)

    /**
     * Same as showAlertMessage, with the text of the string resource [messageId].
     */
    fun showAlertTitle(@StringRes messageId: Int, alertType: AlertState)

    /**
     * @see Activity.hideLoader
     */
    override fun hideLoader()

    /**
     * Shows the fragment's own progress view over its content.
     */
    fun showProgress()

    /**
     * Hides the fragment's own progress view.
     */
    fun hideProgress()

    /**
     * Hands the fragment result sent under [requestKey] to [result].
     */
    fun showFragmentForResult(requestKey: String, result: (Bundle) -> Unit)
}
