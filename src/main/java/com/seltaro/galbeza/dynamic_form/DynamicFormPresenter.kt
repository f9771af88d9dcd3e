/*
 * Drives a multi-page form screen described by the server. It loads the form according to the
 * view's launch mode, keeps the pages in PagesHandler, and publishes every change as a copied
 * DynamicFormState on stateSubject for the view to render. Field edits, chooser picks, dates and
 * native-screen results go through pagesHandler and then re-emit its pages. Field actions come
 * back here through callbacks for page changes, app and link launches, submits and finishing.
 * pageHistory is a stack of visited page ids whose top matches expectedPage: forward moves push
 * onto it, and back and submit errors pop it. A valid submit ends in a success action, a next
 * page, or an identity flow that can log in and store credentials behind a biometric prompt before
 * finishing with the form result.
 */
package com.seltaro.galbeza.dynamic_form

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.biometric.BiometricPrompt
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import com.seltaro.galbeza.dynamic_form.managers.DynamicFormManager
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.ActionAssignValues
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.Event
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.AssignValueItem
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.CommandMethod
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.LinkActionType
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.SuccessAction
import com.seltaro.galbeza.dynamic_form.model.response.actions.ActionOpenAppType
import com.seltaro.galbeza.dynamic_form.ui.utils.DialogState
import com.seltaro.galbeza.dynamic_form.ui.utils.FormState
import com.seltaro.galbeza.dynamic_form.ui.utils.SelectionState
import com.seltaro.galbeza.dynamic_form.utils.Coordinates
import com.seltaro.galbeza.dynamic_form.utils.JsonLaunchMode
import com.seltaro.galbeza.dynamic_form.utils.FormLaunchMode
import com.seltaro.galbeza.dynamic_form.utils.PagesHandler
import com.seltaro.galbeza.dynamic_form.utils.UrlLaunchMode
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.removeLast
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.core.model.MessageType
import com.seltaro.galbeza.tech.core.model.MessageView
import com.seltaro.galbeza.tech.environment.managers.LogoutReason
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants.Ids
import com.seltaro.galbeza.tech.navigation.ActivityLauncher
import com.seltaro.galbeza.tech.navigation.webview.startWebviewActivity
import com.seltaro.galbeza.user.commons.managers.CredentialsManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

/**
 * Each public entry point is called by the view and ends by emitting through stateSubject or by
 * calling back into the view. The view may be null, so every view call is skipped when it is gone.
 */
@Suppress("TooManyFunctions")
class DynamicFormPresenter(
    view: DynamicFormView,
    private val userManager: UserManager,
    internal val storeManager: StoreManager,
    private val biometricManager: CredentialsManager,
    private val formManager: DynamicFormManager,
) : BasePresenter<DynamicFormView>(view) {
    // Set from the validity of the last submitted form
    private var embedded = false
    /**
     * Stack of visited page ids, with the shown page last. changePage, navigateToPage,
     * resolveSuccessAction and loadForm push onto it, onBackPressed and submit errors pop it, and
     * loadForm clears it before loading.
     */
    private val pageHistory = mutableListOf<String>()
    /**
     * Owns the pages, their field values, chooser options and actions. After each change to it the
     * presenter emits getPages() in a new state.
     */
    internal val pagesHandler = PagesHandler()
    /**
     * Seeded with a default DynamicFormState, so value is set before any update and a new
     * subscriber gets the current state at once. Each update is a copy built from the previous
     * value through reduceState.
     */
    internal val stateSubject = BehaviorSubject.create<DynamicFormState>().also { it.onNext(DynamicFormState()) }

    /**
     * Returns the same subject, so the view can both observe states and read the current one.
     */
    fun getStateSubject(): BehaviorSubject<DynamicFormState> = stateSubject

    //region Internals
    inner class BiometricCallback(
        val mail: String,
        val password: String?,
        val isEncryptMode: Boolean,
        val pageToGo: String?,
        val formResult: String?,
    ) : BiometricPrompt.AuthenticationCallback() {
        /**
         * Both failure callbacks show a toast. In encrypt mode the flow then still goes on to
         * pageToGo or finishes with formResult, so a failed prompt never blocks the form there.
         * Outside encrypt mode nothing else happens and the screen stays where it is.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            view?.showMessage(
                MessageView(messageRes = R.string.dynamic_form_biometric_error, messageType = MessageType.ToastShort),
            )
            if (isEncryptMode) {
                navigateToPage(pageToGo, formResult)
            }
        }

        /**
         * Handled like an error: a toast, then in encrypt mode the flow continues with pageToGo or
         * finishes with formResult.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            view?.showMessage(
                MessageView(messageRes = R.string.dynamic_form_biometric_error, messageType = MessageType.ToastShort),
            )
            if (isEncryptMode) {
                navigateToPage(pageToGo, formResult)
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            // Without a cipher in the result, nothing is stored or decrypted and no navigation
            // follows.
            val cipher = result.cryptoObject?.cipher ?: return
            // Encrypt mode saves mail and password with the authenticated cipher, then continues.
            // Encrypt mode with a null password does nothing more.
            if (isEncryptMode && password != null) {
                biometricManager.storeCredentials(cipher, mail, password)
                view?.showMessage(
                    MessageView(
                        messageRes = R.string.dynamic_form_success,
                        messageType = MessageType.ToastShort,
                    ),
                )
                navigateToPage(pageToGo, formResult)
            } else if (!isEncryptMode) {
                // Decrypt mode reads the pair stored for mail and logs in with it as email and
                // password. A null result ends the flow here.
                biometricManager
                    .decryptCredentials(cipher, mail)
                    ?.let { login(it.first, it.second, pageToGo, formResult) }
            }
        }
    }

    fun onBackPressed() {
        // Example: history [A, B, C] becomes [A, B] and expectedPage moves to B. With one entry or
        // none left, back finishes the screen, by close or finish depending on embedded.
        if (pageHistory.size > 1) {
            pageHistory.removeLast()
            stateSubject.reduceState {
                it.copy(expectedPage = it.expectedPage.advance(pageHistory.last()))
            }
        } else {
            finishScreen()
        }
    }

    fun onDialogCancel(withCallback: Boolean) {
        // Only a visible dialog is acted on, but the dialog state is hidden in every case.
        stateSubject.value?.dialogStatus?.let {
            if (it is DialogState.VisibleState) {
                if (withCallback) {
                    // withCallback tracks the declining event for the dialog's field coordinates,
                    // if it has any.
                    it.resolutionStrategy.notifyCaller { coordinates ->
                        trackFieldEvent(coordinates, withConfirmation = false)
                    }
                }

                // A dialog with its cancel button hidden still runs its action on cancel, so
                // dismissing it counts as confirming.
                if (it.cancelButtonHidden) {
                    runDialogAction(it)
                }
            }
        }
        dismissDialog()
    }

    fun onDialogConfirm() {
        stateSubject.value?.dialogStatus?.let {
            if (it is DialogState.VisibleState) {
                // Tracks the confirming event, then resolves the dialog's target before the dialog
                // is hidden.
                it.resolutionStrategy.notifyCaller { coordinates ->
                    trackFieldEvent(coordinates, withConfirmation = true)
                }
                runDialogAction(it)
            }
        }
        dismissDialog()
    }

    /**
     * withEvent tells that a required confirmation was already given: runDialogAction passes true,
     * so a submit behind a confirmation dialog runs instead of asking again.
     */
    fun onFieldWithAction(
        coordinates: Coordinates,
        withEvent: Boolean,
    ) {
        // pagesHandler decides from the field at coordinates which of these callbacks to run. The
        // presenter only supplies the effects: tracking, the OnFieldWithActionClicked handler
        // built with withEvent, a page change, an app launch, a store action, refreshed pages and
        // finishing.
        pagesHandler.dispatchActions(
            coordinates,
            ::trackEvent,
            OnFieldWithActionClicked(withEvent, this, coordinates),
            { pageId ->
                changePage(pageId)
            },
            { type ->
                openApp(type)
            },
            { action ->
                executeAction(action)
            },
            { stateSubject.reduceState { it.copy(pages = pagesHandler.getPages()) } },
            ::finishScreen,
        )
    }

    /**
     * Store actions need an Activity. When view is not one, or mapToOnClick returns null, nothing
     * runs.
     */
    private fun executeAction(action: Action) {
        (view as? Activity)?.let {
            action.mapToOnClick(it)?.invoke()
        }
    }

    @Suppress("SwallowedException")
    private fun openApp(type: ActionOpenAppType) {
        // Both app cases start ACTION_MAIN with the messaging or email category in a new task. Any
        // exception from the launch, such as no matching app, becomes an error message instead of
        // a crash. With no view or context, nothing starts and no message shows.
        when (type) {
            ActionOpenAppType.SMS -> try {
                val smsIntent = Intent(Intent.ACTION_MAIN)
                smsIntent.addCategory(Intent.CATEGORY_APP_MESSAGING)
                smsIntent.run {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view?.context?.startActivity(smsIntent)
                }
            } catch (e: Exception) {
                view?.showErrorMessage(R.string.dynamic_form_open_app_error)
            }
            ActionOpenAppType.EMAIL -> try {
                val emailIntent = Intent(Intent.ACTION_MAIN)
                emailIntent.addCategory(Intent.CATEGORY_APP_EMAIL)
                emailIntent.run {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view?.context?.startActivity(emailIntent)
                }
            } catch (e: Exception) {
                view?.showErrorMessage(R.string.dynamic_form_open_app_error)
            }
            // An UNKNOWN type is only logged.
            ActionOpenAppType.UNKNOWN -> Log.i(this.logTag(), "Unknown open app type: $type")
        }
    }

    fun onPageDisplayed(pageId: String) {
        // Runs each time the view shows a page.
        val page = pagesHandler.getPage(pageId)
        // Analytics params are filled from current field values, with an empty string for a
        // missing one. For example, a param keyed step on an unset field sends step mapped to an
        // empty string.
        page.pageAnalytics?.let { pageAnalytics ->
            trackScreen2(
                pageAnalytics.pageView(
                    pageAnalytics.params.map {
                        it.key to (pagesHandler.getFieldValue(it.fieldId) ?: "")
                    }.toMap(),
                ),
            )
        }
        // For a page that reads an SMS into a field, the picked value goes through
        // interactWithField, so that field's actions also run.
        page.readSmsForField?.let { fieldId ->
            view?.requestValuePicker(fieldId) { value ->
                interactWithField(
                    Coordinates(pageId, fieldId),
                    value,
                )
            }
        }

        stateSubject.reduceState {
            // Pages are rebuilt inside the reducer before getPages() is read, so the emitted state
            // reflects the rebuild.
            pagesHandler.rebuildPages()
            it.copy(pages = pagesHandler.getPages())
        }
    }

    private fun navigateToPage(pageToGo: String?, formResult: String?) {
        // A non-blank target is pushed and shown with SuccessState, which ends any loading state.
        // A null or blank target finishes the screen with formResult.
        if (!pageToGo.isNullOrBlank()) {
            stateSubject.reduceState {
                pageHistory.add(pageToGo)
                it.copy(
                    expectedPage = it.expectedPage.advance(pageToGo),
                    apiState = FormState.SuccessState,
                    pages = pagesHandler.getPages(),
                )
            }
        } else {
            view?.finishWithSuccess(formResult)
        }
    }

    fun handleFieldLinkAction(coordinates: Coordinates) {
        // The link's analytics event, if there is one, is tracked before the link opens.
        pagesHandler.getAnalyticsEvent(coordinates)?.let(::trackEvent)
        val linkAction = pagesHandler.getLinkAction(coordinates)
        // Url and DynamicFormUrl open a nested form by URL with request code 101, and
        // ScreenIdentifier opens one by Ids with 100. onActivityResult resets this form on
        // RESULT_OK whatever the code. WebviewUrl and ExternalUrl return no result here, and other
        // types are ignored.
        when (linkAction.type) {
            LinkActionType.Url -> {
                view?.context?.let {
                    view?.startActivityForResult(
                        DynamicFormActivity.createUrlIntent(
                            context = it,
                            url = linkAction.target,
                        ),
                        101,
                    )
                }
            }

            LinkActionType.WebviewUrl -> openWebview(linkAction.target)

            LinkActionType.ExternalUrl -> {
                // External links go out through ActivityLauncher only when view is an Activity.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(linkAction.target),
                )
                (view as? Activity)?.let {
                    ActivityLauncher.launch(it, intent)
                }
            }

            LinkActionType.ScreenIdentifier -> {
                val ids = Ids.fromString(linkAction.target)
                view?.context?.let { context ->
                    view?.startActivityForResult(
                        DynamicFormActivity.createIntent(
                            context = context,
                            id = ids,
                        ),
                        100,
                    )
                }
            }

            LinkActionType.DynamicFormUrl -> {
                view?.context?.let {
                    view?.startActivityForResult(
                        DynamicFormActivity.createUrlIntent(
                            context = it,
                            url = linkAction.target,
                        ),
                        101,
                    )
                }
            }

            else -> {
                // Do nothing
            }
        }
    }

    fun removeLoadingScreen() {
        // An empty page list leaves nothing to show, so the screen finishes. Otherwise the loading
        // state ends.
        if (stateSubject.value?.pages?.isEmpty() == true) {
            finishScreen()
        } else {
            stateSubject.reduceState { it.copy(apiState = FormState.SuccessState) }
        }
    }

    private fun loginWithCredentials(
        email: String,
        password: String,
        pageToGo: String?,
        formResult: String?,
    ) {
        // Forwards unchanged to login, where an empty password makes it fetch the current customer
        // instead of signing in.
        login(
            email,
            password,
            pageToGo,
            formResult,
        )
    }

    private fun registerFingerprint(
        newPassword: String,
        pageToGo: String?,
        formResult: String?,
    ) {
        // Needs the customer email and an Activity view. Without the email the screen finishes
        // with formResult, and pageToGo is not used.
        val email = userManager.customer?.email
        if (email != null) {
            // Stored credentials are cleared before the prompt, so the old pair is gone before the
            // new one is saved. This happens even when view turns out not to be an Activity.
            biometricManager.clearCredentials()
            val activity = view as? Activity
            if (activity != null) {
                // The prompt starts on the UI thread, and the method then returns so
                // finishWithSuccess is not also called.
                activity.runOnUiThread {
                    handleBiometricLogin(email, newPassword, pageToGo, formResult)
                }
                return
            }
        }
        view?.finishWithSuccess(formResult)
    }

    private fun runDialogAction(dialogAction: DialogState.VisibleState) {
        // ResolutionStrategy picks one of three targets from what the dialog was built with. A
        // field target reruns that field's actions with withEvent true. A success target calls
        // resolveSuccessAction with no action and no page, so it ends in the launch-mode branch.
        dialogAction.resolutionStrategy.resolve(
            { pageId ->
                changePage(pageId)
            },
            { coordinates ->
                onFieldWithAction(coordinates, true)
            },
            { formResult ->
                resolveSuccessAction(null, null, formResult)
            },
        )
    }

    fun openWebview(url: String) {
        // With no context, no webview opens.
        view?.context?.let {
            it.startWebviewActivity(url)
        }
    }

    private fun trackFieldEvent(coordinates: Coordinates, withConfirmation: Boolean) {
        // The confirming or declining event may be absent, and then nothing is tracked.
        pagesHandler
            .getConfirmationEvent(coordinates, withConfirmation)
            ?.let(::trackEvent)
    }

    private fun trackEvent(event: Event) {
        // Resolves each param's fieldId to its current value, or an empty string when unset, and
        // passes the map to the other trackEvent overload. With associate, a repeated key keeps
        // its last value.
        trackEvent(
            event.analyticsEvent(
                event
                    .params
                    .associate { param ->
                        param.key to (pagesHandler.getFieldValue(param.fieldId) ?: "")
                    },
            ),
        )
    }

    internal fun setItems(forCoordinates: Coordinates, items: List<OptionItemUI>, query: String?) {
        // query is stored with the options. Setting SuccessState also ends the loading state that
        // handleChooser set.
        pagesHandler.updateChooserOptions(forCoordinates, items, query)
        stateSubject.reduceState {
            it.copy(
                apiState = FormState.SuccessState,
                pages = pagesHandler.getPages(),
            )
        }
    }

    fun setItemsFromNativeScreen(coordinates: Coordinates, items: List<OptionItemUI>) {
        pagesHandler.updateChooserOptions(coordinates, items, null)
        // Selected ids are written as one comma-separated value: ids a and b give a,b, and an
        // empty list gives an empty string. interactWithField then runs the field's actions with
        // withEvent false.
        interactWithField(coordinates, items.joinToString(separator = ",") { it.id })
        stateSubject.reduceState {
            it.copy(
                apiState = FormState.SuccessState,
                pages = pagesHandler.getPages(),
            )
        }
    }

    fun setValuesFromNativeScreen(values: Map<String, String>) {
        // Each key and value pair becomes one AssignValueItem, with the key passed through
        // unchanged.
        pagesHandler.assignValues(
            ActionAssignValues(
                values.keys.map {
                    AssignValueItem(
                        it,
                        values[it] ?: "",
                    )
                },
            ),
        )
        stateSubject.reduceState {
            it.copy(pages = pagesHandler.getPages())
        }
    }

    fun showDatePicker(coordinates: Coordinates) {
        val dateHandler = pagesHandler.getDateHandler(coordinates)
        // The dialog opens on the handler's today date. The listener's month is zero-based, as in
        // DatePickerDialog, and is passed unchanged to parseSelectedDate.
        val (year, month, day) = dateHandler.getTodaySpecs()
        val picker =
            view?.context?.let {
                DatePickerDialog(it, { _, selectedYear, monthOfYear, dayOfMonth ->
                    val date = dateHandler.parseSelectedDate(selectedYear, monthOfYear, dayOfMonth)

                    interactWithField(coordinates, date)
                }, year, month, day)
            }
        // Bounds limit the selectable range only when set, using their time values.
        dateHandler.startDate?.let { picker?.datePicker?.minDate = it.time }
        dateHandler.endDate?.let { picker?.datePicker?.maxDate = it.time }
        // Without a context the picker is null and nothing shows, although the bounds are still
        // read.
        picker?.show()
    }

    internal fun submit(
        url: String,
        method: CommandMethod,
        params: Map<String, Any?>,
        successAction: SuccessAction?,
    ) {
        // LoadingState is set on subscription. The invalid and error paths reset it to
        // SuccessState here, while a valid response leaves the state to the success path.
        formManager
            .submitForm(
                path = url,
                values = params,
                method = method,
            ).subscribeOnMainSingle()
            .observeOnMainSingle()
            .doOnSubscribe { stateSubject.reduceState { it.copy(apiState = FormState.LoadingState) } }
            .subscribe(
                // API Result
                { response ->
                    embedded = response.valid
                    // Fields and errors are reloaded from the response only when it is invalid or
                    // names a next page. A valid response without pageToGo keeps the current page
                    // data.
                    if (response.valid.not() || response.pageToGo != null) {
                        pagesHandler.loadResponse(response)
                    }

                    // After an invalid submit, the page shown is the page of the first visible
                    // field marked invalid, or the current page when there is none.
                    if (response.valid.not()) {
                        // Go to field in error
                        val errorPage =
                            pagesHandler
                                .getPages()
                                .flatMap { it.fields }
                                .firstOrNull { it.visible && it.initialErrorStateInvalid }
                                ?.coordinates
                                ?.pageId
                                ?: stateSubject.value?.expectedPage?.value
                        // History is popped back to that page. For example, [A, B, C] with an
                        // error on A becomes [A]. If the page is not in the history, the history
                        // empties.
                        while (pageHistory.isNotEmpty() && pageHistory.last() != errorPage) {
                            pageHistory.removeLast()
                        }
                        // expectedPage only moves when an error page is known.
                        stateSubject.reduceState { state ->
                            state.copy(
                                apiState = FormState.SuccessState,
                                expectedPage = errorPage?.let { page -> state.expectedPage.advance(page) }
                                    ?: state.expectedPage,
                                pages = pagesHandler.getPages(),
                            )
                        }
                        return@subscribe
                    }

                    // Internal navigation
                    resolveSuccessAction(response.pageToGo, successAction, response.result)
                },

                // Error
                {
                    // A failed request resets embedded, so finishScreen then calls finish rather
                    // than close.
                    embedded = false
                    stateSubject.reduceState { state -> state.copy(apiState = FormState.SuccessState) }
                    (view as? Activity)?.runOnUiThread {
                        // The toast is shown only when view is an Activity.
                        showErrorToast()
                    }
                },
            ).addTo(disposables)
    }

    private fun resolveSuccessAction(
        pageToGo: String?,
        action: SuccessAction?,
        formResult: String?,
    ) {
        // Precedence is an explicit success action, then a non-blank pageToGo, then the launch
        // mode. Only FormLaunchMode runs an identity flow; any other launch mode, or none,
        // finishes with formResult.
        if (action != null) {
            applySuccessAction(action, pageToGo, formResult)
        } else if (pageToGo.isNotNullOrBlank()) {
            stateSubject.reduceState {
                pageHistory.add(pageToGo!!)
                it.copy(
                    expectedPage = it.expectedPage.advance(pageToGo),
                    apiState = FormState.SuccessState,
                    pages = pagesHandler.getPages(),
                )
            }
        } else {
            when (val launchMode = view?.launchMode) {
                is FormLaunchMode -> handleIdentityFlow(ids = launchMode.formId, formResult = formResult)
                else -> view?.finishWithSuccess(formResult)
            }
        }
    }

    private fun changePage(pageId: String) {
        // Pushes the page and moves expectedPage without touching apiState or pages.
        pageHistory.add(pageId)
        stateSubject.reduceState {
            it.copy(expectedPage = it.expectedPage.advance(pageId))
        }
    }

    fun finishScreen() {
        // close is used after a valid submit. finish is used otherwise, including before any
        // submit.
        if (embedded) {
            view?.close()
        } else {
            view?.finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child screen that returns RESULT_OK resets this form.
        if (resultCode == Activity.RESULT_OK) {
            view?.resetForm()
        }
    }

    fun dismissDialog() {
        stateSubject.reduceState {
            it.copy(dialogStatus = DialogState.HiddenState)
        }
    }

    fun dismissValuePicker() {
        stateSubject.reduceState {
            it.copy(valuePickerDialogStatus = SelectionState.NoSelectionState)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // When the view requires biometrics and no user is logged in, the view closes without
        // loading. Otherwise the form loads.
        when {
            // User needs to be logged in
            view?.isBiometricEnabled() == true && userManager.isLoggedIn().not() -> view?.close()

            else -> loadForm()
        }
    }

    private fun handleIdentityFlow(
        ids: Ids?,
        formResult: String?,
    ) {
        // AccountRegistration logs in with the first email-subtype and first password-subtype
        // field values, and an empty password makes login fetch the current customer. pageToGo is
        // null, so a successful flow ends by finishing with formResult.
        when (ids) {
            Ids.AccountRegistration -> {
                pagesHandler
                    .getFieldValuesBySubtype(TypeTextFieldUI.TextFieldSubType.Email)
                    .firstOrNull()
                    .orEmpty()
                    .let { email ->
                        loginWithCredentials(
                            email = email,
                            password =
                            pagesHandler
                                .getFieldValuesBySubtype(TypeTextFieldUI.TextFieldSubType.Password)
                                .firstOrNull()
                                .orEmpty(),
                            pageToGo = null,
                            formResult = formResult,
                        )
                    }
            }

            // UpdatePassword takes the last password-subtype field value as the new password to
            // register.
            Ids.UpdatePassword -> {
                registerFingerprint(
                    newPassword =
                    pagesHandler
                        .getFieldValuesBySubtype(TypeTextFieldUI.TextFieldSubType.Password)
                        .lastOrNull()
                        .orEmpty(),
                    pageToGo = null,
                    formResult = formResult,
                )
            }

            else -> {
                view?.finishWithSuccess(formResult)
            }
        }
    }

    internal fun displayDialog(
        title: String?,
        message: String?,
        confirmButtonText: String?,
        cancelButtonText: String?,
        coordinates: Coordinates?,
        pageToGo: String?,
        formResult: String?,
    ) {
        // A missing title, message or confirm text becomes an empty string, while cancelButtonText
        // stays null. ResolutionStrategy keeps the coordinates, page and result that confirming
        // acts on.
        stateSubject.reduceState {
            it.copy(
                dialogStatus = DialogState.VisibleState(
                    title.orEmpty(),
                    message.orEmpty(),
                    confirmButtonText.orEmpty(),
                    cancelButtonText,
                    DialogState.ResolutionStrategy(coordinates, pageToGo, formResult),
                ),
            )
        }
    }

    private fun applySuccessAction(
        validField: SuccessAction,
        pageToGo: String?,
        formResult: String?,
    ) {
        // Login reads username and password from the named fields, and RegisterFingerprint reads
        // the password field. Logout logs out before navigating. Dialog shows a dialog with no
        // cancel text and no field, so confirming it hands pageToGo and formResult to
        // runDialogAction's callbacks.
        when (validField) {
            is SuccessAction.Login -> {
                loginWithCredentials(
                    email = pagesHandler.getFieldValue(validField.usernameFieldId).orEmpty(),
                    password = pagesHandler.getFieldValue(validField.passwordFieldId).orEmpty(),
                    pageToGo = pageToGo,
                    formResult = formResult,
                )
            }

            is SuccessAction.RegisterFingerprint -> {
                registerFingerprint(
                    newPassword = pagesHandler.getFieldValue(validField.passwordFieldId).orEmpty(),
                    pageToGo = pageToGo,
                    formResult = formResult,
                )
            }

            SuccessAction.Logout -> {
                userManager.logout(logoutReason = LogoutReason.LOG_OUT)
                navigateToPage(pageToGo, formResult)
            }

            is SuccessAction.Dialog -> {
                displayDialog(
                    title = validField.title,
                    message = validField.message,
                    confirmButtonText = validField.buttonText,
                    cancelButtonText = null,
                    coordinates = null,
                    pageToGo = pageToGo,
                    formResult = formResult,
                )
            }
        }
    }

    fun interactWithField(coordinates: Coordinates, value: String) {
        stateSubject.reduceState {
            // The value is set inside the reducer so the pages read just after it include the new
            // value.
            pagesHandler.setFieldValue(coordinates, value)
            it.copy(
                pages = pagesHandler.getPages(),
            )
        }
        // Every value change then runs the field's actions with withEvent false.
        onFieldWithAction(coordinates, false)
    }

    private fun isBiometricEnabled(): Boolean = biometricManager.isBiometricEnabled()

    private fun isBiometricSupported(): Boolean = biometricManager.hasStoredKey()

    /**
     * Credentials count as available for user only when a key is stored and a pair is saved for
     * that user.
     */
    private fun isBiometricAvailableFor(user: String): Boolean =
        isBiometricSupported() &&
            biometricManager.hasCredentialsFor(user)

    internal fun loadForm() {
        // History is cleared first, so a reload starts a new history.
        pageHistory.clear()
        // With no launch mode nothing loads and the state is unchanged. JsonLaunchMode uses the
        // response it carries, with no request. FormLaunchMode requests a relative url with query
        // params. UrlLaunchMode treats the url as full only when validScheme is true.
        view?.launchMode?.let {
            when (it) {
                is JsonLaunchMode -> Single.just(it.response)
                is FormLaunchMode -> formManager.getForm(
                    url = it.url,
                    isFullUrl = false,
                    queryMap = it.queryParams,
                )
                is UrlLaunchMode -> formManager.getForm(
                    url = it.url,
                    isFullUrl = it.validScheme,
                )
            }
                .subscribeOnMainSingle()
                .observeOnMainSingle()
                .doOnSubscribe {
                    // LoadingState marks a request in flight. SuccessState is the state set after
                    // every completed request.
                    stateSubject.reduceState { state -> state.copy(apiState = FormState.LoadingState) }
                }
                .subscribe({ response ->
                    pagesHandler.loadResponse(response)
                    // The first page is pageToGo when given, else the response's first page, and
                    // the same id is both pushed and shown.
                    pageHistory.add(response.pageToGo ?: response.pages.first().id)
                    stateSubject.reduceState { state ->
                        state.copy(
                            apiState = FormState.SuccessState,
                            expectedPage = state.expectedPage.advance(
                                response.pageToGo ?: response.pages.first().id,
                            ),
                            pages = pagesHandler.getPages(),
                        )
                    }
                }, {
                    // A load failure shows ErrorState. A failed submit or login instead returns to
                    // SuccessState with a toast, keeping the form usable.
                    stateSubject.reduceState { state -> state.copy(apiState = FormState.ErrorState()) }
                })
                .addTo(disposables)
        }
    }

    private fun login(
        email: String,
        password: String,
        pageToGo: String?,
        result: String?,
    ) {
        // With an empty password no credentials are sent, and fetchCurrentCustomer supplies the
        // customer instead.
        val loginSource =
            if (password.isNotEmpty()) {
                userManager.login(email, password)
            } else {
                userManager.fetchCurrentCustomer()
            }
        loginSource
            .subscribeOnMainSingle()
            .observeOnMainSingle()
            .doOnSubscribe {
                stateSubject.reduceState { state -> state.copy(apiState = FormState.LoadingState) }
            }
            .subscribe({ customer ->
                if (storeManager.hasStore()
                        .not() && customer.accountStoreId.isNotNullOrBlank()
                ) {
                    // When no store is set yet and the customer has one, its details are fetched
                    // in the background. Results and errors are both ignored, and the flow does
                    // not wait for them.
                    storeManager
                        .getStoreDetail(customer.accountStoreId!!)
                        .subscribeOnMainSingle()
                        .observeOnMainSingle()
                        .subscribe({}, {})
                        .addTo(disposables)
                }

                // Continues into the biometric step with the same email and password.
                handleBiometricLogin(email, password, pageToGo, result)
            }, {
                // A failed login ends loading and shows a toast, so the user stays on the current
                // page.
                Log.e(this.logTag(), "An error occured", it)
                stateSubject.reduceState { state -> state.copy(apiState = FormState.SuccessState) }
                showErrorToast()
            })
            .addTo(disposables)
    }

    private fun showErrorToast() =
        view?.showMessage(MessageView(messageRes = R.string.dynamic_form_error, messageType = MessageType.ToastShort))

    fun handleChooser(coordinates: Coordinates) {
        // pagesHandler picks the picker kind and calls one of three callbacks: an in-screen value
        // picker state, an intent for a native screen, or a nested option page.
        pagesHandler.handlePicker(
            coordinates,
            { valuePickerDialogStatus ->
                stateSubject.reduceState { it.copy(valuePickerDialogStatus = valuePickerDialogStatus) }
            },
            { intent ->
                view?.activityLauncher?.launch(intent)
            },
            { nextForm ->
                changePage(coordinates.compoundId)

                // For an option page, the presenter first moves to the page named by the chooser's
                // compoundId, then loads options with the form's command and param. Success stores
                // them with param as the query, failure stores an empty list, and either way
                // loading ends through setItems.
                nextForm?.let { form ->
                    val id = form.command
                    val url = form.param
                    // Without a context the page still changes, but no options load and no loading
                    // state is set.
                    view?.context?.let {
                        formManager
                            .loadOptions(id, url.orEmpty(), it)
                            .subscribeOnMainSingle()
                            .observeOnMainSingle()
                            .doOnSubscribe {
                                stateSubject.reduceState { state -> state.copy(apiState = FormState.LoadingState) }
                            }
                            .subscribe({ items ->
                                setItems(coordinates, items, url)
                            }, {
                                setItems(coordinates, emptyList(), null)
                            })
                            .addTo(disposables)
                    }
                }
            },
        )
    }

    private fun handleBiometricLogin(
        username: String,
        password: String?,
        pageToGo: String?,
        formResult: String?,
    ) {
        // First case: biometrics enabled with a stored key. The view checks the device first, then
        // shows an encrypt-mode prompt with the decrypt cipher. Second case: biometrics not
        // enabled and no saved pair for this user. The prompt then shows at once, without the
        // device check. In any other case, or with a missing cipher or an unavailable device, the
        // flow navigates to pageToGo or finishes.
        when {
            isBiometricEnabled() && isBiometricSupported() -> {
                view?.checkBiometrics { available ->
                    if (available) {
                        val cipher = biometricManager.getDecryptCipher()
                        if (cipher != null) {
                            view?.showBiometricPrompt(
                                cipher = cipher,
                                callback =
                                BiometricCallback(
                                    mail = username,
                                    password = password,
                                    isEncryptMode = true,
                                    pageToGo = pageToGo,
                                    formResult = formResult,
                                ),
                            )
                        } else {
                            navigateToPage(pageToGo, formResult)
                        }
                    } else {
                        navigateToPage(pageToGo, formResult)
                    }
                }
            }
            isBiometricEnabled().not() && isBiometricAvailableFor(username).not() -> {
                val cipher = biometricManager.getDecryptCipher()
                if (cipher != null) {
                    view?.showBiometricPrompt(
                        cipher = cipher,
                        callback =
                        BiometricCallback(
                            mail = username,
                            password = password,
                            isEncryptMode = true,
                            pageToGo = pageToGo,
                            formResult = formResult,
                        ),
                    )
                } else {
                    navigateToPage(pageToGo, formResult)
                }
            }
            else -> navigateToPage(pageToGo, formResult)
        }
    }

    //endregion
}
