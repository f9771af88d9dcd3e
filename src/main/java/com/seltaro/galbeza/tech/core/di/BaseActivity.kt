/*
 * Base activity that ties a presenter to the Android lifecycle and implements the navigation,
 * loader, keyboard, message and permission callbacks. onCreate sets the app locale, creates the
 * binding and attaches the brightness observer, then each lifecycle callback forwards to the
 * presenter after calling super. Screens are opened through ActivityLauncher. Results reach the
 * presenter through the deprecated onActivityResult and onRequestPermissionsResult, or through the
 * registered launchers. The presenter must be assigned before onCreate runs, since every lifecycle
 * method uses it.
 */
package com.seltaro.galbeza.tech.core.di

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.base.ui.ActivityNavigator
import app.base.ui.FragmentBase
import app.base.ui.PermissionChecker
import app.resources.R
import app.view.ViewProvider
import com.seltaro.galbeza.tech.core.extensions.getInputMethodManager
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.showMessage as showActivityMessage
import com.seltaro.galbeza.tech.core.extensions.showToastFromActivity
import com.seltaro.galbeza.tech.core.model.MessageView
import com.seltaro.galbeza.tech.core.utils.BuildEnvironment
import com.seltaro.galbeza.tech.core.utils.ScreenBrightnessLifecycleObserver
import com.seltaro.galbeza.tech.navigation.ActivityLauncher
import java.util.Locale

abstract class BaseActivity<T : BasePresenter<*>, B: ViewProvider> : TranslationActivity(), ActivityNavigator {

    /**
     * Lateinit: it must be set before onCreate reaches presenter.onCreate, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var presenter: T
    lateinit var authenticatedUserUseCase: PermissionChecker

    /**
     * View providing the access to all layout widgets.
     */
    var binding: B? = null
        /**
         * When createBinding returns null, onCreate skips setContentView, so the subclass must set
         * its own content.
         */
        private set

    /**
     * Defines the layout to display when in loading mode. This View will be displayed onto the activity
     * view.
     */
    private var loadingView: View? = null

    /**
     * Listener updating the screen brightness depending on the app state.
     */
    private var brightnessObserver: ScreenBrightnessLifecycleObserver? = null

    /**
     * Logs the size of the saved state bundle when enabled.
     */
    open val isBundleLogging: Boolean = false

    open val isSecureWindow: Boolean = false

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the result API requires. The callback map pairs each permission name with whether it was
     * granted.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            handlePermissions(permissions)
        }

    /**
     * Run each time activityLauncher returns RESULT_OK. It is cleared only on RESULT_CANCELED, so
     * after an OK result it stays set for the next one.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Result codes other than OK and CANCELED leave pendingAction unchanged.
     */
    open val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> pendingAction?.invoke()
                RESULT_CANCELED -> pendingAction = null
            }
        }

    abstract fun createBinding(): B?

    override fun getContext(): Context = this

    /**
     * The init block edits the given intent in place before it is launched with requestCode.
     */
    override fun startActivityForResult(i: Intent, requestCode: Int, init: (Intent.() -> Unit)?) {
        init?.invoke(i)
        ActivityLauncher.launchForResult(
            activity = this,
            intent = i,
            requestCode = requestCode
        )
    }

    /**
     * Gets the size by writing the bundle into a pooled Parcel and marshalling it to bytes. The
     * parcel is recycled before returning, so only the byte count survives.
     */
    fun measureBundle(bundle: Bundle): Int {
        val parcel = Parcel.obtain()
        parcel.writeBundle(bundle)
        val bytes = parcel.marshall()
        parcel.recycle()
        return bytes.size
    }

    /**
     * Launches an intent built from the action string, with no request code, so no result comes
     * back through onActivityResult.
     */
    override fun showDialogForResult(action: String, init: (Intent.() -> Unit)?) {
        val intent = Intent(action)
        init?.invoke(intent)
        ActivityLauncher.launch(
            activity = this,
            intent = intent
        )
    }

    /**
     * Extras from the bundle are copied first, so the init block can override them.
     */
    override fun startActivityWithClass(
        classActivity: Class<out BaseActivity<*, *>>,
        requestCode: Int,
        bundle: Bundle?,
        init: (Intent.() -> Unit)?
    ) {
        val intent = Intent(this, classActivity)
        bundle?.let {
            intent.putExtras(bundle)
        }
        init?.invoke(intent)
        ActivityLauncher.launchForResult(
            activity = this,
            intent = intent,
            requestCode = requestCode
        )
    }

    /**
     * Unlike startActivityWithClass, no request code is passed. The caller is finished only after
     * ActivityLauncher reports success and finishActivity is true.
     */
    override fun startActivityWithClassAndResult(
        classActivity: Class<out BaseActivity<*, *>>,
        finishActivity: Boolean,
        bundle: Bundle?,
        init: (Intent.() -> Unit)?
    ) {
        val intent = Intent(this, classActivity)
        bundle?.let {
            intent.putExtras(bundle)
        }
        init?.invoke(intent)
        ActivityLauncher.launch(
            activity = this,
            intent = intent,
            onSuccess = {
                if (finishActivity) finish()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If no application locale is set, an empty list is stored. get(0) on an empty list then
        // yields null, so the JVM default locale is left alone below.
        if (AppCompatDelegate.getApplicationLocales().get(0).isNull()) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        }
        AppCompatDelegate.getApplicationLocales().get(0)?.let {
            Locale.setDefault(it)
        }

        // The binding is created after super.onCreate and before the presenter hears onCreate, so
        // presenter code can reach the views.
        binding = createBinding()

        if (binding != null) {
            setContentView(binding?.view)
        }

        // Added only when an observer exists. It is removed again in onDestroy.
        brightnessObserver?.let { lifecycle.addObserver(it) }
        presenter.onCreate()
        // onCreate is always followed immediately by onViewCreated, so presenters see both in that
        // order.
        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        // FLAG_SECURE is only set on secure builds, yet onStop clears it whenever isSecureWindow
        // is true.
        if (isSecureWindow && BuildEnvironment.isSecureBuild()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
        presenter.onStart()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Measuring before and after super shows how many bytes the framework's own saved state
        // adds to the bundle.
        if (isBundleLogging && BuildEnvironment.isDebug()) {
            Log.d("test_bundle", "before super -> ${measureBundle(outState)}")
        }
        super.onSaveInstanceState(outState)
        if (isBundleLogging && BuildEnvironment.isDebug()) {
            Log.d("test_bundle", "after super -> ${measureBundle(outState)}")
        }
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
        if (isSecureWindow) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        presenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        brightnessObserver?.let { lifecycle.removeObserver(it) }
        presenter.onDestroy()
    }

    override fun finish() {
        super.finish()
    }

    override fun closeScreen() {
        finish()
    }

    override fun hideLoader() {
        // The first child of android.R.id.content is the activity's layout root, which is where
        // showLoader adds the loader. If that child is not a ViewGroup, nothing is removed.
        val root = findViewById<ViewGroup>(android.R.id.content)!!
        val rootParent = root.getChildAt(0) as? ViewGroup
        rootParent?.removeView(loadingView)
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun startActivity2(i: Intent, finishActivity: Boolean) {
        ActivityLauncher.launch(activity = this, intent = i, onSuccess = {
            if (finishActivity) finish()
        })
    }

    override fun showErrorMessage(idStringRes: Int) {
        this.showToastFromActivity(resId = idStringRes)
    }

    override fun showMessage(messageView: MessageView) {
        this.showActivityMessage(messageView)
    }

    /**
     * Back handling goes in order: the child fragment of the primary navigation fragment, then the
     * nav controller, then finish. super.onBackPressed is not called.
     */
    override fun onBackPressed() {
        // Check backstack from View if available
        val fragment = supportFragmentManager.primaryNavigationFragment
        val childFragment = fragment?.childFragmentManager?.primaryNavigationFragment
        val fragmentBase: FragmentBase? = childFragment as? FragmentBase
        if (fragmentBase != null) {
            // Only a FragmentBase that returns true from isBackHandled stops the later steps.
            if (fragmentBase.isBackHandled()) {
                Log.d(logTag, "onBackPressed was handle by fragment")
                return
            }
        }

        // Check backstack from Navigation if available
        val currentNavController = navController
        if (currentNavController != null) {
            // navigateUp returns false at the graph's start destination, which falls through to
            // finish.
            if (currentNavController.navigateUp()) return
        }

        finish()
    }

    override fun showLoader() {
        val rootParent = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as? ViewGroup
        // The loader is inflated once and reused. Making it clickable stops touches from reaching
        // the views beneath it.
        if (loadingView.isNull()) {
            loadingView = layoutInflater.inflate(R.layout.loader_view, rootParent, false)
            loadingView?.isClickable = true
        }
        // Adding a view that already has a parent would throw, so repeated showLoader calls add it
        // only once.
        if (loadingView?.parent.isNull()) {
            rootParent?.addView(loadingView)
        }
    }

    override fun hideKeyboard() {
        // Only acts when a focused view has a window token, so with no focus the keyboard is left
        // as is.
        currentFocus?.let {
            it.windowToken?.let { windowToken ->
                getInputMethodManager(activity = this).hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    /**
     * Open so subclasses can intercept the launcher's result before the presenter sees it.
     */
    open fun handlePermissions(permissions: Map<String, Boolean>) {
        presenter.handlePermissionsResult(permissions)
    }

    override fun requestPermissions(permissions: Array<String>) {
        permissionLauncher.launch(permissions)
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // This deprecated path serves requests made with a request code. It runs alongside
        // permissionLauncher, and both reach the presenter.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Receives results of startActivityForResult and startActivityWithClass through their
        // request codes.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

}
