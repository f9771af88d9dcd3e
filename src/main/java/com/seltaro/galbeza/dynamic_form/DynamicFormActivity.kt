/*
 * Hosts a form screen built in Compose, rendering the presenter's state and forwarding every user
 * action from the DynamicForm composable to the presenter. As the presenter's view it also shows
 * biometric prompts and dialogs and runs an SMS user-consent flow that feeds one-time codes back
 * through a callback. Results from nested screens and from sign-in return through two launchers
 * registered at construction. The screen ends through finishWithSuccess with a result string. The
 * receiverRegistered flag is shared by requestValuePicker, the receiver callbacks and onDestroy,
 * so it must change together with every register and unregister call.
 */
package com.seltaro.galbeza.dynamic_form

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import app.view.ViewProvider
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import com.seltaro.galbeza.dynamic_form.ui.DynamicForm
import com.seltaro.galbeza.dynamic_form.ui.theme.DynamicFormTheme
import com.seltaro.galbeza.dynamic_form.ui.utils.FormState
import com.seltaro.galbeza.dynamic_form.utils.Coordinates
import com.seltaro.galbeza.dynamic_form.utils.LaunchMode
import com.seltaro.galbeza.dynamic_form.utils.SmsRetrieverLauncher
import com.seltaro.galbeza.dynamic_form.utils.SmsRetrieverReceiver
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormContext
import java.util.concurrent.Executor
import javax.crypto.Cipher

class DynamicFormActivity : Hilt_DynamicFormActivity<DynamicFormPresenter, ViewProvider>(),
    DynamicFormView {

    /**
     * An intent carries either a form id, stored as the enum constant's name, or a form URL; both
     * builders target this activity and add no flags.
     */
    companion object IntentFactory {
        fun createIntent(context: Context, id: DynamicFormConstants.Ids): Intent =
            Intent(context, DynamicFormActivity::class.java)
                .putExtra("arg_form_id", id.name)

        fun createUrlIntent(context: Context, url: String): Intent =
            Intent(context, DynamicFormActivity::class.java)
                .putExtra("arg_form_url", url)

        fun startFromUrl(context: Context, url: String) {
            context.startActivity(createUrlIntent(context, url))
        }

    }

    /**
     * True only between registerReceiver and the matching unregisterReceiver; it prevents a double
     * registration and skips unregistering in onDestroy when nothing is registered, which would
     * otherwise throw IllegalArgumentException.
     */
    private var receiverRegistered = false
    override val navController: (NavController?)? = null
    /**
     * Assigned in onCreate, so an SMS success callback must not fire before onCreate has run.
     */
    private lateinit var smsRetrieverLauncher: SmsRetrieverLauncher
    private val smsRetrieverReceiver = SmsRetrieverReceiver()

    /**
     * Read once in onCreate; it stays null when the extra is absent or of another type, and then
     * finishWithSuccess tracks no event.
     */
    private var formContext: DynamicFormContext? = null
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED; registering later throws.
     */
    private val formResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFormResult(it)
        }
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLoginResult(result)
        }

    /**
     * Screens started through this launcher deliver their result to onFormResult.
     */
    override val activityLauncher: ActivityResultLauncher<Intent> get() = formResultLauncher

    /**
     * Only marks the pending result as OK; the activity stays open.
     */
    override fun resetForm() {
        setResult(Activity.RESULT_OK)
    }

    override fun showBiometricPrompt(
        cipher: Cipher,
        callback: DynamicFormPresenter.BiometricCallback,
    ) {
        // The main executor runs the presenter's BiometricCallback on the UI thread.
        val executor: Executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt = BiometricPrompt(this, executor, callback)
        val promptInfo: BiometricPrompt.PromptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(DynamicFormResourceIds.dynamicFormResourceId9))
            .setSubtitle(getString(DynamicFormResourceIds.dynamicFormResourceId7))
            .setNegativeButtonText(getString(DynamicFormResourceIds.dynamicFormResourceId2))
            .setConfirmationRequired(false)
            .build()
        // Wrapping the cipher in a CryptoObject ties a successful authentication to that cipher,
        // so the callback can use it. Because confirmation is not required, passive biometrics
        // succeed without an extra tap.
        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    override fun requestValuePicker(fieldId: String, onOtpReceived: (String) -> Unit) {
        val client = SmsRetriever.getClient(this)
        // A null sender means consent is requested for a message from any sender.
        val task: Task<Void> = client.startSmsUserConsent(null)
        task.addOnSuccessListener {
            // Callbacks are replaced on each request, so only the latest onOtpReceived gets a
            // code. On a message, the receiver is unregistered before the consent intent is
            // launched. On timeout it is only unregistered.
            smsRetrieverReceiver.setCallbacks(
                onSuccess = { intentSms ->
                    unregisterReceiver(smsRetrieverReceiver)
                    receiverRegistered = false
                    smsRetrieverLauncher.launch(intent = intentSms) { code ->
                        onOtpReceived(code)
                    }
                },
                onTimeOut = {
                    unregisterReceiver(smsRetrieverReceiver)
                    receiverRegistered = false
                }
            )
            // If an earlier request is still waiting, the receiver stays registered and only its
            // callbacks change. SEND_PERMISSION limits delivery to broadcasters that hold that
            // permission.
            if (!receiverRegistered) {
                registerReceiver(
                    smsRetrieverReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION, null
                )
                receiverRegistered = true
            }
        }
    }

    override fun isBiometricEnabled(): Boolean {
        // False when there is no intent, no extras or no such key.
        return (intent?.extras?.getBoolean("arg_should_be_logged", false) ?: false)
    }

    override val launchMode: LaunchMode
        get() = LaunchMode.fromBundle(intent?.extras ?: Bundle())

    override fun close() {
        // Does not finish. Sign-in runs first, and onLoginResult then reloads the form on OK or
        // finishes on cancel.
        ActivitiesConstant.User.launchSignInActivity(loginLauncher, this)
    }

    override fun createBinding(): ViewProvider? = null

    @Composable
    private fun Content() {
        DynamicFormTheme {
            // The delegate recomposes Content whenever stateSubject emits.
            val state by presenter.stateSubject.asComposeState()
            val systemUiController = rememberSystemUiController()
            val useDarkIcons = !isSystemInDarkTheme()
            // Transparent system bars for the edge-to-edge layout
            SideEffect {
                // SideEffect runs after each successful recomposition, so the icon contrast is
                // reapplied when the theme changes: dark theme gives useDarkIcons false and light
                // icons.
                systemUiController.setSystemBarsColor(
                    color = Color.Transparent,
                    darkIcons = useDarkIcons
                )
            }
            DynamicForm(
                state = state,
                onBack = { presenter.onBackPressed() },
                onClose = { presenter.finishScreen() },
                retry = {
                    if (it != null) {
                        // A non-null retry argument is treated as a chooser selection; a null one
                        // reloads the whole form.
                        presenter.handleChooser(it)
                    } else {
                        presenter.loadForm()
                    }
                },
                onInteract = { coordinates, value ->
                    presenter.interactWithField(
                        coordinates = coordinates,
                        value = value.orEmpty()
                    )
                },
                runWebView = {
                    presenter.openWebview(it)
                },
                openLink = {
                    presenter.handleFieldLinkAction(it)
                },
                onButtonClicked = { presenter.onFieldWithAction(it, false) },
                onPageDisplayed = {
                    presenter.onPageDisplayed(it)
                },
                onDialogConfirmClicked = {
                    presenter.onDialogConfirm()
                },
                onDialogDismissClicked = { presenter.onDialogCancel(it) },
                showDatePicker = { presenter.showDatePicker(it) },
                dismissValuePicker = {
                    presenter.dismissValuePicker()
                },
                handleChooser = { presenter.handleChooser(it) }
            )
        }
    }

    /**
     * Example: with SuccessState, back asks the presenter to remove the loading screen instead of
     * leaving; with any ErrorState it finishes; a null or other state falls back to the default
     * back handling.
     */
    override fun onBackPressed() {
        val state = presenter.stateSubject.value
        when (state?.apiState) {
            FormState.SuccessState -> presenter.removeLoadingScreen()
            is FormState.ErrorState -> finish()
            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getSerializable. Older versions use the untyped call with
        // a safe cast, so a value of another type yields null instead of throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            formContext =
                intent?.extras?.getSerializable("arg_form_context", DynamicFormContext::class.java)
        } else {
            formContext = intent?.extras?.getSerializable("arg_form_context") as? DynamicFormContext
        }
        // Built from the activity's result registry and observed on the lifecycle; both must
        // happen in onCreate, before the activity starts.
        smsRetrieverLauncher = SmsRetrieverLauncher(this.activityResultRegistry)
        this.lifecycle.addObserver(smsRetrieverLauncher)
        // Lets content draw behind the system bars, which Content makes transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent {
            Content()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (receiverRegistered) {
            unregisterReceiver(smsRetrieverReceiver)
        }
    }

    override fun checkBiometrics(callback: (Boolean) -> Unit) {
        // The dialog is not cancelable, so back or an outside tap cannot close it; the user must
        // choose a button and so trigger the callback.
        AlertDialog.Builder(this)
            .setTitle(DynamicFormResourceIds.dynamicFormResourceId9)
            .setMessage(DynamicFormResourceIds.dynamicFormResourceId6)
            .setPositiveButton(DynamicFormResourceIds.dynamicFormResourceId13) { _, _ ->
                callback(true)
            }
            .setNegativeButton(DynamicFormResourceIds.dynamicFormResourceId10) { _, _ ->
                callback(false)
            }
            .setCancelable(false)
            .show()
    }

    override fun finishWithSuccess(result: String?) {
        // Account creation flows report their success to analytics
        when (formContext) {
            // Example: AccountCreation tracks AccountCreationSuccessEvent(false),
            // AccountCreationFromCheckout tracks it with true, and any other or null context
            // tracks nothing.
            DynamicFormContext.AccountCreation ->
                presenter.trackEvent(AccountEvent.AccountCreationSuccessEvent(false))

            DynamicFormContext.AccountCreationFromCheckout ->
                presenter.trackEvent(AccountEvent.AccountCreationSuccessEvent(true))

            else -> {}
        }
        // The extra is added even when result is null.
        setResult(Activity.RESULT_OK, Intent().putExtra("dynamic_form_result", result))
        finish()
    }

    /**
     * Only OK results with data are handled. A "dynamic_form_result" list takes precedence over a
     * "dynamic_form_result_values" map. A missing list becomes an empty list, but missing
     * coordinates throw. A map extra of another type casts to null and is ignored.
     */
    private fun onFormResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                if (it.hasExtra("dynamic_form_result")) {
                    val value: List<OptionItemUI> =
                        it.getParcelableArrayListExtra<OptionItemUI>("dynamic_form_result")
                            ?: emptyList()
                    val coordinates =
                        it.getParcelableExtra<Coordinates>("df_coordinates")
                            ?: throw IllegalArgumentException("Coordinates must be returned")

                    presenter.setItemsFromNativeScreen(coordinates, value)
                } else if (it.hasExtra("dynamic_form_result_values")) {
                    val values =
                        it.getSerializableExtra("dynamic_form_result_values") as? Map<String, String>
                    values?.let { results -> presenter.setValuesFromNativeScreen(results) }
                }
            }
        }
    }

    private fun onLoginResult(result: ActivityResult) {
        // Result codes other than OK and CANCELED are ignored and leave the screen as it is.
        when (result.resultCode) {
            RESULT_OK -> {
                presenter.loadForm()
            }

            RESULT_CANCELED -> finish()
        }
    }

}
