/*
 * Each lifecycle callback first runs the framework's step, then forwards the same step to the
 * presenter. presenter is read in onAttach, so it must be assigned before the dialog attaches.
 * createBinding supplies the view in onCreateView, and the view is dropped in onDestroyView, so
 * binding is only readable in between. The remaining members send navigation, loaders, messages
 * and permissions to the hosting activity, which must implement ActivityNavigator.
 */
package com.seltaro.galbeza.tech.core.di

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.NavController
import app.base.ui.ActivityNavigator
import com.garleno.designsystem.cma.compose.AlertState
import com.garleno.designsystem.cma.extensions.showAlert
import com.seltaro.galbeza.tech.core.model.MessageView
import com.seltaro.galbeza.tech.core.utils.ScreenBrightnessLifecycleObserver
import java.lang.ref.WeakReference
import app.view.ViewProvider

/**
 * A dialog screen with a presenter, the dialog counterpart of BaseFragment: the view comes from
 * createBinding and the presenter follows the dialog's lifecycle.
 */
abstract class BaseDialogFragment<T : BasePresenter<*>, B : ViewProvider> : AppCompatDialogFragment() {

    /** the [T] presenter reference */
    lateinit var presenter: T

    /**
     * This field is nullable so the view can be released after onDestroyView while the fragment
     * object lives on.
     */
    private var viewBinding: B? = null

    /** The binding, throwing an exception if there is no binding (before onCreateView or after onDestroyView) */
    val binding: B
        get() = viewBinding!!

    /**
     * onCreateView passes attachParent as false because the fragment machinery adds the returned
     * view to the container itself.
     */
    abstract fun createBinding(container: ViewGroup?, attachParent: Boolean): B

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // presenter is lateinit, so reaching this line before it is assigned throws
        // UninitializedPropertyAccessException.
        presenter.onAttach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = createBinding(container, false)
        return viewBinding?.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
        // The binding is cleared only after the presenter's onDestroyView has run, so binding
        // still resolves during that call. Any later read throws.
        viewBinding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    // The members below serve the views these dialogs implement (BaseNavigator, FragmentBase):
    // navigation, loaders and permissions go through the hosting activity, as for BaseFragment;
    // closing the screen dismisses the dialog.

    private val activityHost: ActivityNavigator
        get() = requireActivity() as ActivityNavigator

    /**
     * Each access casts requireActivity(). A detached dialog throws IllegalStateException, and a
     * host that is not an ActivityNavigator throws ClassCastException.
     */
    open val navigator: ActivityNavigator
        get() = activityHost

    open val navController: NavController?
        get() = activityHost.navController

    open fun startActivity2(intent: Intent, finish: Boolean) {
        activityHost.startActivity2(intent, finish)
    }

    open fun startActivityWithClassAndResult(
        clazz: Class<out BaseActivity<*, *>>, animate: Boolean, data: Bundle?, callback: ((Intent) -> Unit)?
    ) {
        activityHost.startActivityWithClassAndResult(clazz, animate, data, callback)
    }

    open fun showDialogForResult(action: String, callback: ((Intent) -> Unit)?) {
        activityHost.showDialogForResult(action, callback)
    }

    open fun startActivityForFragmentResult(intent: Intent, requestCode: Int, callback: ((Intent) -> Unit)?, animate: Boolean) {
        activityHost.startActivityForResult(intent, requestCode, callback)
    }

    open fun requestPermissions(permissions: Array<String>) {
        activityHost.requestPermissions(permissions)
    }

    open fun closeScreen() {
        // A dialog screen closes by dismissing itself rather than by asking the activity.
        dismiss()
    }

    open fun hideKeyboard() {
        activityHost.hideKeyboard()
    }

    open fun showLoader() {
        activityHost.showLoader()
    }

    open fun hideLoader() {
        activityHost.hideLoader()
    }

    open fun showProgress() {
        // Progress uses the same activity loader as showLoader, so hideLoader and hideProgress
        // both hide it.
        activityHost.showLoader()
    }

    open fun hideProgress() {
        activityHost.hideLoader()
    }

    open fun showMessage(message: MessageView) {
        activityHost.showMessage(message)
    }

    open fun showErrorMessage(messageId: Int) {
        activityHost.showErrorMessage(messageId)
    }

    open fun showDialogFragment(dialog: BaseDialog<*, *>, tag: String) {
        // Shown through parentFragmentManager, so the new dialog sits beside this one, not inside
        // it. An empty tag falls back to the dialog's simple class name.
        dialog.show(parentFragmentManager, tag.ifEmpty { dialog.javaClass.simpleName })
    }

    open fun showBottomSheet(bottomSheet: AppCompatDialogFragment) {
        // Bottom sheets go to childFragmentManager, so they are nested in this dialog and removed
        // with it. They are always tagged with their class name.
        bottomSheet.show(childFragmentManager, bottomSheet.javaClass.simpleName)
    }

    open fun showAlertWithTitle(messageId: Int, alertType: AlertState, value: Int) {
        // value both picks the plural form and fills the format argument. For example, a value of
        // 3 selects the other-form string and inserts 3 into it.
        showAlertMessage(resources.getQuantityString(messageId, value, value), alertType)
    }

    open fun showAlertMessage(message: String, alertType: AlertState) {
        // Nothing is shown while the dialog has no view, which is before onCreateView or after
        // onDestroyView.
        view?.let { showAlert(context, it, message, alertType, true, 0) }
    }

    open fun showAlertTitle(messageId: Int, alertType: AlertState) {
        showAlertMessage(getString(messageId), alertType)
    }

    /**
     * Raises the screen brightness while this dialog is resumed (a barcode to scan), as
     * BaseFragment.initScreenBrightness does for screens.
     */
    open fun increaseBrightness() {
        // The observer holds this dialog only through a WeakReference. Each call registers one
        // more observer.
        lifecycle.addObserver(ScreenBrightnessLifecycleObserver(lifecycleOwnerRef = WeakReference(this)))
    }

    open fun showFragmentForResult(requestKey: String, result: (Bundle) -> Unit) {
        // The listener is bound to viewLifecycleOwner, so this must be called while the view
        // exists. The listener is removed when the view is destroyed, and a result is delivered
        // only once the view is at least started.
        parentFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle -> result(bundle) }
    }
}

/** The name FragmentBase.showDialogFragment gives the dialog screens. */
typealias BaseDialog<T, B> = BaseDialogFragment<T, B>
