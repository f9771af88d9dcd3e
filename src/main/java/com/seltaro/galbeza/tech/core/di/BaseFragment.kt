package com.seltaro.galbeza.tech.core.di

import androidx.appcompat.app.AppCompatDialogFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.view.ViewProvider
import app.base.ui.ActivityNavigator
import app.base.ui.AuthenticationRequired
import app.base.ui.FragmentBase
import app.base.ui.PermissionChecker
import com.google.android.material.color.MaterialColors
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garleno.designsystem.cma.compose.AlertState
import com.garleno.designsystem.cma.extensions.showAlert
import com.seltaro.galbeza.tech.core.R
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.setStatusBarColorAdaptive
import com.seltaro.galbeza.tech.core.extensions.setNavBarColor
import com.seltaro.galbeza.tech.core.extensions.showMessage as showFragmentMessage
import com.seltaro.galbeza.tech.core.extensions.showToastFromFragment
import com.seltaro.galbeza.tech.core.model.MessageView
import com.seltaro.galbeza.tech.core.utils.BuildEnvironment
import com.seltaro.galbeza.tech.core.utils.ScreenBrightnessLifecycleObserver
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.startActivityForResultSafely
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * Base class for all fragments that allow Dependency Injection
 */
abstract class BaseFragment<T : BasePresenter<*>, B : ViewProvider> : PlainFragment(), FragmentBase {

    /**
     * One key per subclass: a subclass named X gets "MAIN_ARG_X".
     */
    val argKey = "MAIN_ARG_" + javaClass.kotlin.simpleName

    /**
     * The parentActivity
     */
    private var activityView: ActivityNavigator? = null

    /**
     * The binding, should be auto initialized, is the reference of currently displayed view
     */
    private var viewBinding: B? = null

    /** The binding, throwing an exception if there is no binding (before onCreateView or after onDestroyView) */
    val binding: B
        get() = viewBinding!!
    /**
     * Must be set before requestLogin is called with an AuthenticationRequired gate, or the
     * lateinit access throws.
     */
    lateinit var authenticatedUserUseCase: PermissionChecker
    private lateinit var launcherSignInActivity: ActivityResultLauncher<Intent>

    /** Current status bar color */
    private var statusBarColor: Int? = null

    /** Current navigation bar color */
    private var navigationBarColor: Int? = null

    /** If set to true, the FLAG_SECURE is on*/
    private var secure: Boolean = false

    /**
     * A progress view that can be displayed to inform the user that there is an action in progress.
     */
    lateinit var progressView: View
    /**
     * Runs when sign-in returns RESULT_OK. Only a cancelled sign-in clears it; after a success it
     * stays set until the next requestLogin replaces it.
     */
    private var pendingAction: (() -> Unit)? = null     // callback to call after a login
    private var brightnessObserver: ScreenBrightnessLifecycleObserver? = null

    open fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        presenter.handlePermissionsResult(permissions)
    }

    /** Sets the [statusBarColor] according to optional [color] if any, nullable*/
    open fun setStatusBarColor(color: Int?) {
        statusBarColor = color
    }

    /** @return the current [statusBarColor] */
    open fun getStatusBarColor(): Int? {
        return statusBarColor
    }

    /** @return the current [navigationBarColor] */
    open fun getNavigationBarColor(): Int? {
        return navigationBarColor
    }

    /** @return whether the Screen is secure, meaning it's hidden from the recent apps list or not*/
    open fun isSecure(): Boolean {
        return secure
    }

    /**
     * Looked up on every access; findNavController throws if this fragment is not inside a
     * NavHost.
     */
    override val navController: NavController
        get() = findNavController()

    /** the [T] presenter reference */
    lateinit var presenter: T

    /**
     * Starts [classActivity] through the parent activity
     */
    override fun startActivityWithClassAndResult(classActivity: Class<out BaseActivity<*, *>>, forFragmentResult: Boolean,
                                        bundle: Bundle?,
                                        callback: ((Intent) -> Unit)?) {
        // Goes through activityHost, so this throws when called while detached.
        activityHost.startActivityWithClassAndResult(classActivity, forFragmentResult, bundle, callback)
    }

    override fun showFragmentForResult(
            requestKey: String,
            result: (Bundle) -> Unit
    ) {
        // The listener is bound to the view lifecycle, so it may only be set between onCreateView
        // and onDestroyView. The received key is ignored.
        parentFragmentManager.setFragmentResultListener(
                requestKey,
                viewLifecycleOwner,
        ) { receivedKey, bundle ->
            result(bundle)
        }
    }

    /**
     * The dialog is shown only after the login gate passes. An empty tag falls back to the
     * dialog's class name.
     */
    override fun showDialogFragment(dialog: BaseDialog<*, *>, tag: String) {
        requestLogin(dialog) {
            dialog.show(parentFragmentManager, tag.ifEmpty { dialog.javaClass.simpleName })
        }
    }

    /**
     * To do the binding, it cannot just instantiate the binding cause there can be different layout
     * So it's the main goal of this function
     */
    abstract fun createBinding(container: ViewGroup?, attachParent: Boolean): B

    /**
     * Does nothing when there is no binding, that is before onCreateView or after onDestroyView.
     */
    fun withBinding(safe: B.() -> Unit) {
        viewBinding?.apply(safe)
    }

    /** the binding, throwing an exception if there is no binding */
    protected val safeBinding: B
        get() = binding

    /** this will allow to return a nullable binding */
    protected val nullableBinding: B?
        get() = this.viewBinding

    /** retrieve the activityView, throwing exception if not attached to an activity */
    protected val activityHost: ActivityNavigator
        get() = this.activityView!!

    /**
     * @see [PlainFragment.onAttach]
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before activityView is set, so the presenter's onAttach cannot reach activityHost.
        presenter.onAttach()
        activityView = if (context is ActivityNavigator) {
            context
        } else {
            // The host activity must implement ActivityNavigator; any other host fails at attach.
            throw ClassCastException("The parentActivity of this fragment must be a child of ActivityView")
        }
        // Activity result launchers must be registered before the fragment reaches CREATED, which
        // is why this is done in onAttach.
        launcherSignInActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        pendingAction?.invoke()
                    }
                    Activity.RESULT_CANCELED -> {
                        pendingAction = null
                    }
                }
        }
    }

    /**
     * @see [PlainFragment.onDetach]
     */
    override fun onDetach() {
        super.onDetach()
        activityView = null
    }

    /**
     * Registered when the instance is built, which is before CREATED as the result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            handlePermissionsResult(permissions)
        }

    var subscriptions: CompositeDisposable = CompositeDisposable()
    var ready = true

    /**
     * @see [PlainFragment.onCreate]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the observer only if initScreenBrightness ran before onCreate. LifecycleRegistry
        // ignores an observer that is already added.
        brightnessObserver?.let { lifecycle.addObserver(it) }
        presenter.onCreate()
    }

    /**
     * To construct the view, generally done by the inflater
     * @see [PlainFragment.onCreateView]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment view is not set yet at this point, so the progress view is inflated without
        // a parent and is added later by showProgress.
        progressView = layoutInflater.inflate(R.layout.view_progress, view as? ViewGroup, false)
        // The fragment manager attaches the returned root itself, so it must not be attached here.
        viewBinding = createBinding(container, false)
        return viewBinding?.view
    }

    /**
     * @see [PlainFragment.onViewCreated]
     */
    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Breadcrumb that lets Crashlytics reports show which screen was open.
        FirebaseCrashlytics.getInstance().log("screen_view ${javaClass.kotlin.simpleName}")
        presenter.onViewCreated()
    }

    /**
     * @see [PlainFragment.onStart]
     */
    override fun onStart() {
        super.onStart()
        // onDestroyView disposes the container, and a disposed CompositeDisposable disposes
        // anything added to it afterwards, so a fresh one is needed when the fragment starts
        // again.
        if (subscriptions.isDisposed) {
            subscriptions = CompositeDisposable()
        }
        // FLAG_SECURE is set for secure screens in secure builds, as BaseActivity does. onStop
        // clears it for every secure screen.
        if (isSecure() && BuildEnvironment.isSecureBuild()) {
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
        presenter.onStart()
    }

    /**
     * @see [PlainFragment.onResume]
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            // A non-null value is a color resource id. Null falls back to the theme's
            // systemBarColor, or white if the attribute is missing.
            getStatusBarColor()?.let { color ->
                it.setStatusBarColorAdaptive(ContextCompat.getColor(requireContext(), color))
            } ?: kotlin.run {
                it.setStatusBarColorAdaptive(MaterialColors.getColor(it, R.attr.systemBarColor, Color.WHITE))
            }
            getNavigationBarColor()?.let { color ->
                it.setNavBarColor(ContextCompat.getColor(requireContext(), color))
            } ?: kotlin.run {
                it.setNavBarColor(MaterialColors.getColor(it, R.attr.systemBarColor, Color.WHITE))
            }
        }
        presenter.onResume()
    }

    /**
     * @see [PlainFragment.onPause]
     */
    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * @see [PlainFragment.onStop]
     */
    override fun onStop() {
        super.onStop()
        // clear, not dispose, keeps the container usable until the next onStart.
        subscriptions.clear()
        if (isSecure()) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        presenter.onStop()
    }

    /**
     * @see [PlainFragment.onDestroyView]
     */
    override fun onDestroyView() {
        super.onDestroyView()
        subscriptions.dispose()
        presenter.onDestroyView()
        // Cleared last, so safeBinding throws from here on and withBinding does nothing.
        viewBinding = null
    }

    /**
     * @see [PlainFragment.onDestroy]
     */
    override fun onDestroy() {
        super.onDestroy()
        brightnessObserver?.let { lifecycle.removeObserver(it) }
        presenter.onDestroy()
    }

    /**
     * Registers a screen brightness observer on the lifecycle of this fragment
     */
    open fun initScreenBrightness() {
        // A weak reference keeps the observer from holding the fragment in memory.
        val lifecycleObserver = ScreenBrightnessLifecycleObserver(lifecycleOwnerRef = WeakReference(this))
        lifecycle.addObserver(lifecycleObserver)
        brightnessObserver = lifecycleObserver
    }

    /**
     * @see [PlainFragment.onActivityResult]
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * @see [PlainFragment.onRequestPermissionsResult]
     */
    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    protected fun launchSignIn() {
        with(ActivitiesConstant.User) {
            launcherSignInActivity.launchSignInActivity(requireContext())
        }
    }

    /**
     * Runs action right away unless the gate requires authentication and the user lacks
     * permissions. In that case sign-in is launched and action runs only on RESULT_OK.
     */
    fun requestLogin(dialogOrGate: Any, action: () -> Unit) {
        pendingAction = action
        if (dialogOrGate is AuthenticationRequired) {
            if (!authenticatedUserUseCase.hasPermissions()) {
                launchSignIn()
            } else {
                pendingAction!!.invoke()
            }
        } else {
            pendingAction!!.invoke()
        }
    }

    override fun requestPermissions(permissions: Array<String>) {
        permissionLauncher.launch(permissions)
    }

    override fun showLoader() {
        activityHost.showLoader()
    }

    override fun hideLoader() {
        activityHost.hideLoader()
    }

    override fun hideKeyboard() {
        activityHost.hideKeyboard()
    }

    override fun hideProgress() {
        progressView.setGone()
    }

    /** Adds the progress view to the fragment view if needed and displays it */
    override fun showProgress() {
        // Skipped when not added, because there is no view to host the progress view.
        if (isAdded) {
            progressView.isClickable = true
            try {
                (view as? ViewGroup)?.let { group ->
                    if (group is NestedScrollView && group.childCount == 1) {
                        if ((group[0] as ViewGroup).indexOfChild(progressView) == -1) {
                            (group[0] as ViewGroup).addView(progressView)
                        }
                    } else if (group.indexOfChild(progressView) == -1) {
                        group.addView(progressView)
                    }
                    progressView.setVisible()
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override val navigator: ActivityNavigator
        get() = activityHost

    override fun showDialogForResult(
        action: String,
        callback: ((Intent) -> Unit)?,
    ) {
        activityHost.showDialogForResult(action, callback)
    }

    override fun startActivityForFragmentResult(intent: Intent, requestId: Int, isForResult: ((Intent) -> Unit)?, forwardResult: Boolean) {
        // Lets the caller change the intent before it is launched.
        isForResult?.invoke(intent)
        startActivityForResultSafely(intent, requestId)
    }

    override fun startActivity2(intent: Intent, finish: Boolean) {
        activityHost.startActivity2(intent, finish)
    }

    open fun setResultWithIntent(resultCode: Int, extra: Intent?) {
        activityHost.setResult(resultCode, extra)
    }

    override fun showMessage(messageView: MessageView) {
        showFragmentMessage(messageView)
    }

    override fun showAlertWithTitle(
        messageId: Int,
        alertType: AlertState,
        value: Int,
    ) {
        // value both selects the plural form and fills the format. For example, 3 picks the
        // "other" form and prints 3.
        resources
               .getQuantityString(messageId, value, value)
               .let { showAlertMessage(it, alertType) }
    }

    override fun showAlertMessage(message: String, alertType: AlertState) {
        view?.let {
            // Nothing is shown when the fragment has no view.
            showAlert(context, it, message, alertType, true, 0)
        }
    }

    override fun showAlertTitle(messageId: Int, alertType: AlertState) {
        showAlertMessage(getString(messageId), alertType)
    }

    override fun showErrorMessage(messageId: Int) {
        showToastFromFragment(messageId)
    }

    override fun closeScreen() {
        activityHost.finish()
    }

    override fun showBottomSheet(bottomSheet: AppCompatDialogFragment) {
        bottomSheet.show(childFragmentManager, bottomSheet.javaClass.simpleName)
    }

    /**
     * Leaves this screen: pops the navigation back stack, or goes back in the activity when
     * nothing can be popped.
     */
    fun popFragment() {
        if (!findNavController().popBackStack()) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
