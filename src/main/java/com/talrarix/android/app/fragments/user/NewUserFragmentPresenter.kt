/*
 * Drives the account screen: it watches the customer's authentication state, loads account data
 * for a logged-in customer, and folds it into one UserFragmentState that the view renders. Each
 * change in the auth-state type clears the per-customer sections. It then either zips four
 * background fetches (home sections, loyalty data, marketing vouchers, profile completion) into
 * one result or builds the logged-out layout. Results are staged in private fields and published
 * together by bindView in a single reduceState call, so staging must come before binding. User
 * actions arrive as Navigation values or direct open calls and become analytics events plus
 * navigation, activity launches or dialogs.
 */
package com.talrarix.android.app.fragments.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.garleno.automation.automation
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.calculator.activities.CalculatorActivity
import com.seltaro.galbeza.calculator.fragments.home.DisplayMode
import com.seltaro.galbeza.card.fragments.preview.CardPreviewFragment
import com.seltaro.galbeza.card.fragments.voucher.detail.TargetedOfferModalFragment
import com.seltaro.galbeza.card.fragments.voucher.modal.reward.RewardedActionModalFragment
import com.seltaro.galbeza.dynamic_form.DynamicFormActivity
import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.dynamicLink.DynamicLinkSection
import com.seltaro.galbeza.store.dynamicLink.Sections
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.copyToClipboard
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.showToast
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.uppercaseFirstChar
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.core.model.Navigation
import com.seltaro.galbeza.tech.core.model.NavigationType
import com.seltaro.galbeza.tech.core.utils.BuildEnvironment
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.environment.managers.LogoutReason
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormConstants
import com.seltaro.galbeza.tech.navigation.dynamicforms.DynamicFormContext
import com.seltaro.galbeza.tech.navigation.user.createSignInIntent
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.CustomerState
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.model.Customer
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.completion.ui.CompletionStatus
import com.seltaro.galbeza.user.model.completion.ui.CompletionUI
import com.seltaro.galbeza.user.model.conversion.ui.PointConversionUI
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyCard
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyData
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import com.seltaro.galbeza.user.utils.adapters.dynamic.ui.model.LineData
import userstate.CompletionSection
import userstate.FeedbackSection
import userstate.LoyaltyCardSection
import userstate.map
import di.StringRes
import userstate.LoggedInUserInfo
import userstate.LoyaltyExtraInfoState
import userstate.LoyaltyHeaderState
import userstate.MessageCenterInfoState
import userstate.NoLoyaltyHeaderState
import userstate.SubscriptionHeaderState
import userstate.UnloggedHeaderState
import userstate.UserHeaderState
import userstate.UserInfoState
import io.reactivex.rxkotlin.addTo
import network.NetworkMonitor
import app.injection.DrawableIds
import app.injection.StringIds
import app.injection.ViewIds
import results.LoadDataResult

/**
 * Presenter behind UserView that keeps staged section data in mutable fields between a load and
 * the next bindView, and owns every Rx subscription through the base class's disposables.
 */
@Suppress("TooManyFunctions", "LargeClass")
class NewUserFragmentPresenter(
    v: UserView,
    private val context: Context,
    private val userManager: UserManager,
    private val loyaltySubscriptionManager: LoyaltySubscriptionManager,
    private val configManager: ConfigManager,
    private val environmentManager: EnvironmentManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val networkStateManager: NetworkMonitor,
    private val airshipManager: AirshipManager,
    private val storeManager: StoreManager,
    private val countryConfigManager: CountryConfigManager,
) : StatefulPresenter<UserView, UserFragmentState>(v) {
    /**
     * Extra loyalty info for the header; set by updateLoyaltyState, null when the loaded data
     * carries neither extra info nor a program.
     */
    private var loyaltyProgramState: LoyaltyExtraInfoState? = null
    /**
     * Previous auth state, compared with each new one to decide whether the list should scroll to
     * top; read only after the isInitialized check, because the first emission has nothing to
     * compare with.
     */
    private lateinit var lastUserState: CustomerState
    /**
     * Set when the customer leaves the logged-in state or becomes anonymous; bindView copies it
     * into shouldScrollToTop once and then clears it.
     */
    private var pendingRefresh = false
    /**
     * Marketing vouchers from the last successful load; also read by the MARKETING_VOUCHER_LIST
     * navigation, which does nothing while this is null.
     */
    private var marketingVoucherData: MarketingVoucherData? = null
    /**
     * Stays null unless the card has rewards or manual point conversion is offered, so the view
     * can hide the section.
     */
    private var loyaltyCardSection: LoyaltyCardSection? = null
    /**
     * Only built for guests with a known completion status, and cleared again when the completion
     * card is closed.
     */
    private var completionSection: CompletionSection? = null

    override fun initialState(): UserFragmentState = UserFragmentState()

    /**
     * True until the first zipped load succeeds and again after logOut, so the full-screen loader
     * appears only on the first load of a session and not on later refreshes.
     */
    private var firstLoad = true
    /**
     * Programs from the last load; must be assigned before updateLoyaltyState runs, because it
     * picks the subscription header when this list is non-empty.
     */
    private var loyaltyPrograms: List<LoyaltyProgram> = emptyList()
    private var sectionItems: List<FeedbackSection> = emptyList()
    /**
     * Starts as a message-center header with the center disabled and zero unread, which stands
     * until the first load or logged-out bind replaces it.
     */
    private var userHeader: UserInfoState = MessageCenterInfoState(false, 0)
    private var loyaltyState: UserHeaderState = NoLoyaltyHeaderState
    /**
     * Readable from outside but replaced only by setAdditionalItems, which rebuilds the whole list
     * on every bind.
     */
    var additionalItems: MutableList<LineData> = ArrayList()
        private set

    /**
     * Entry point for each auth-state change: clears sections left by the previous customer so
     * stale data can't reach bindView, then loads for a logged-in customer or shows the logged-out
     * layout when the customer is null.
     */
    private fun populateUserList(customer: Customer?) {
        sectionItems = emptyList()
        loyaltyCardSection = null
        marketingVoucherData = null
        completionSection = null

        if (customer != null) {
            if (firstLoad) {
                // show loader
                reduceState { copy(isLoading = true) }
            }

            loadData(customer)
        } else {
            showUnloggedState()
        }
    }

    /**
     * Fetches the four data sources in parallel and applies them only when all have arrived. If
     * any source errors, zip errors, the handler only logs, and no state is applied, so isLoading
     * keeps whatever value it had.
     */
    private fun loadData(customer: Customer) {
        // Each source is subscribed on the io scheduler separately so zip runs the four fetches
        // concurrently rather than one after another.
        val homeSections = userManager.fetchHomeSections().subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val loyaltyData = userManager.fetchLoyaltyData().subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val marketingVouchers = userManager.fetchMarketingVouchers().subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val completion = userManager.profileCompletion.subscribeOn(io.reactivex.schedulers.Schedulers.io())

        io.reactivex.Single.zip(
            homeSections, loyaltyData, marketingVouchers, completion
        ) { sections: Sections, loyaltyData: LoyaltyData, marketingVouchers: MarketingVoucherData, completion: CompletionUI ->
            LoadDataResult(sections, loyaltyData, marketingVouchers, completion)
        }.observeOnMainSingle()
            .subscribeOnBackgroundSingle()
            .subscribe({ result: LoadDataResult ->
                // Everything is fetched
                firstLoad = false
                val (sections, loyaltyData, marketingVouchers, updateCompletion) = result

                // The screen is tracked with the number of rewards on the card, for example 3
                // rewards gives MyAccount(3), and 0 when there is no card.
                trackScreen(AccountPage.MyAccount(loyaltyData.loyaltyCard?.rewards?.size ?: 0))

                // Assigned before applyLoadedData because updateLoyaltyState reads loyaltyPrograms
                // to choose the header.
                loyaltyPrograms = loyaltyData.programs

                marketingVoucherData = marketingVouchers

                applyLoadedData(
                    customer,
                    loyaltyData,
                    sections.sections ?: emptyList(),
                    updateCompletion
                )
            }
            ) { e: Throwable ->
                Log.e(logTag(), "This block should be never reached, since each Observable has onErrorReturn callback", e)
            }
            .addTo(disposables)
    }

    /**
     * Turns one loaded result into staged fields in a set order: user header, loyalty header,
     * optional completion card, rewards section, dynamic sections, fixed menu items. It finishes
     * with bindView so everything reaches the view in one state update.
     */
    private fun applyLoadedData(
        customer: Customer,
        loyaltyData: LoyaltyData,
        sections: List<DynamicLinkSection>,
        updateCompletion: CompletionUI
    ) {
        updateUserHeader(customer)

        updateLoyaltyState(loyaltyData)

        // Completion is shown only to guests and only when its status is known; otherwise
        // completionSection stays null from the reset in populateUserList.
        if (userManager.isGuest() && updateCompletion.status != CompletionStatus.Unknown) {
            updateCompletion(updateCompletion)
        }

        // Without a loyalty card no rewards section is built, even if point conversion data
        // exists.
        loyaltyData.loyaltyCard?.let { card -> updateLoyaltyRewards(card, loyaltyData.pointConversion) }

        // Sections need a view context to map; if the view is gone, sectionItems stays the empty
        // list set by populateUserList.
        view?.context?.let { context ->
            sectionItems = sections.map { section -> section.map(context) }
        }

        setAdditionalItems()

        bindView()
    }

    /**
     * Rebuilds the fixed menu at the bottom of the screen (contact, opinion, legal notices,
     * accessibility, settings, in that order) and pushes it into contentListState. Each entry's
     * NavigationType is dispatched later by handleNavigation. Without a view context it returns
     * early and keeps the previous list and state.
     */
    private fun setAdditionalItems() {
        val context = view?.context ?: return
        additionalItems = mutableListOf(
            LineData(
                context.getString(StringIds.stringH),
                CustomerMobileSDK.automation().myAccount.contactUsLink,
                drawable = DrawableIds.drawableZ,
                navigation = Navigation(type = NavigationType.CONTACT_US),
            ),
            LineData(
                context.getString(StringIds.stringI),
                CustomerMobileSDK.automation().myAccount.giveYourOpinionLink,
                drawable = DrawableIds.drawableY,
                navigation = Navigation(type = NavigationType.FEEDBACK),
            ),
            LineData(
                context.getString(StringIds.stringJ),
                CustomerMobileSDK.automation().myAccount.legalNoticesLink,
                drawable = DrawableIds.drawableS,
                navigation = Navigation(type = NavigationType.CGU),
            ),
        )

        // The accessibility entry opens a web view, carrying the app name as the Navigation value
        // that the WEB_VIEW branch passes to createWebviewIntent.
        environmentManager.appName.let { appName ->
            additionalItems.add(
                LineData(
                    context.getString(StringIds.stringF),
                    CustomerMobileSDK.automation().myAccount.accessibilityLink,
                    context.getString(StringIds.stringE),
                    DrawableIds.drawableJ,
                    Navigation(value = appName, type = NavigationType.WEB_VIEW),
                ),
            )
        }

        additionalItems.add(
            LineData(
                context.getString(StringIds.stringG),
                CustomerMobileSDK.automation().myAccount.settingsLink,
                drawable = DrawableIds.drawableP,
                navigation = Navigation(type = NavigationType.SETTING_USER),
            ),
        )

        // The assembled list is handed to UserFragmentValidator.checkAdditionalItems before it is
        // published to the view.
        UserFragmentValidator.checkAdditionalItems(context, additionalItems)

        // Only the menu part of contentListState changes here; the other content fields are set
        // separately by bindView.
        reduceState {
            val isQa = BuildEnvironment.isQa()
            // The environment name is only shown on QA builds
            val environmentName = environmentManager.environmentName.takeIf { BuildEnvironment.isQa() }
            copy(
                contentListState = contentListState.copy(
                    title = context.getString(StringIds.stringQ),
                    items = additionalItems,
                    environmentName = environmentName.orEmpty(),
                    isQa = isQa,
                ),
            )
        }
    }

    /**
     * Builds the loyalty card section when there is something to show. For example, a card with 0
     * rewards but a conversion offer still gets a section with an empty reward list and
     * manualEnabled true; 0 rewards and no conversion leaves the section null.
     */
    private fun updateLoyaltyRewards(
        card: LoyaltyCard,
        manualConversion: PointConversionUI?,
    ) {
        val rewards = card.rewards
        val manualEnabled = manualConversion != null
        val predictiveReward = manualConversion?.predictiveReward
        if (rewards.isNotEmpty() || manualEnabled) {
            loyaltyCardSection =
                LoyaltyCardSection(
                    rewards,
                    manualEnabled,
                    predictiveReward,
                    hasVipLogo = false,
                    navigationConversion = Navigation(type = NavigationType.POINT_CONVERSION),
                    navigationSeeMore = Navigation(type = NavigationType.NEW_LOYALTY_CARD_SEE_MORE),
                )
        }
    }

    /**
     * Passes the programs from the last load as an array navigation argument; before any load this
     * is an empty array.
     */
    fun openLoyaltyPrograms() {
        view?.navController?.navigateToDirection(
            UserFragmentDirections.toPrograms(loyaltyPrograms.toTypedArray()),
        )
    }

    fun openLoyaltyBarcode() {
        trackEvent(AccountEvent.ACCOUNT_DISPLAY_LOYALTY_BARCODE_BUTTON)
        view?.showFragment(CardPreviewFragment.newInstance())
    }

    /**
     * The event is tracked on every tap, but navigation happens only when the user manager holds a
     * loyalty card.
     */
    fun openLoyaltyCard() {
        trackEvent(AccountEvent.ACCOUNT_LOYALTY_CARD)
        if (userManager.loyaltyCard != null) {
            view?.navController?.navigateToDirection(UserFragmentDirections.toLoyalty())
        }
    }

    fun openLoyaltyCatalog() {
        view?.navController?.navigateToDirection(UserFragmentDirections.toProfile())
    }

    /**
     * Stops after tracking when the view is detached; if no sign-in intent can be created, nothing
     * is launched.
     */
    fun onLogInClick() {
        trackEvent(AccountEvent.ACCOUNT_LOG_IN_BUTTON)

        val context = view?.context ?: return

        context.createSignInIntent()?.let { view?.startActivity2(it, false) }
    }

    /**
     * Uses the social sign-up flow only when social connectors are globally enabled and at least
     * one of Google, Apple or Facebook is enabled. A missing config or connectors falls back to
     * the account-registration dynamic form.
     */
    fun onCreateAccountClick() {
        trackEvent(AccountEvent.ACCOUNT_CREATE_ACCOUNT_BUTTON)

        val config = countryConfigManager.getConfig()
        val socialConnectors = config?.socialConnectors
        if (socialConnectors?.globalEnabled == true && (socialConnectors.googleEnabled || socialConnectors.appleEnabled || socialConnectors.facebookEnabled)) {
            val context = view?.context ?: return
            context.createSignInIntent(isSignUp = true)?.let { view?.startActivity2(it, false) }
        } else {
            val context = view?.context ?: return
            view?.startActivity2(
                DynamicFormConstants.Ids.AccountRegistration.buildIntent(context, dynamicFormContext = DynamicFormContext.AccountCreation),
                false,
            )
        }
    }

    /**
     * Listens to auth-state changes and reloads the screen on each one. distinctUntilChanged
     * compares only the state's class, so two LoggedCustomer emissions in a row are collapsed even
     * if the customer inside differs.
     */
    private fun subscribeToCustomerEvents() {
        userManager.authStateSubject
            .subscribeOnBackgroundObservable()
            .observeOnMainObservable()
            .distinctUntilChanged { value: CustomerState -> value.javaClass }
            .subscribe({
                state: CustomerState ->
                if (::lastUserState.isInitialized) {
                    // Worked cases: LoggedCustomer to Anonymous matches the first branch; any
                    // non-anonymous, non-logged state to Anonymous matches the second; Anonymous
                    // to LoggedCustomer sets nothing, so logging in does not force a scroll to
                    // top.
                    when {
                        lastUserState is CustomerState.LoggedCustomer && state !is CustomerState.LoggedCustomer -> {
                            pendingRefresh = true
                        }
                        lastUserState !is CustomerState.Anonymous && state is CustomerState.Anonymous -> {
                            pendingRefresh = true
                        }
                        else -> Unit
                    }
                }

                // Stored before populating so the next emission compares against this state even
                // if loading fails.
                lastUserState = state

                // Any state other than LoggedCustomer yields a null customer and therefore the
                // logged-out layout.
                populateUserList((state as? CustomerState.LoggedCustomer)?.customer)
            }) { e: Throwable ->
                Log.e(logTag(), "An error occurred", e)
            }.addTo(disposables)
    }

    /**
     * Pairs the completion data with a CLOSE_COMPLETION navigation, so the card's close action
     * goes back through handleNavigation.
     */
    private fun updateCompletion(updateCompletion: CompletionUI) {
        completionSection =
            CompletionSection(
                updateCompletion,
                Navigation(type = NavigationType.CLOSE_COMPLETION),
            )
    }

    /**
     * Builds the logged-in header from the customer; without a view context it returns early and
     * the previous header remains. Each name part falls back to an empty string, so a customer
     * with only a first name gets that name followed by a single space.
     */
    private fun updateUserHeader(customer: Customer) {
        val context = view?.context ?: return

        val fullName =
            "${customer.firstName.orEmpty().uppercaseFirstChar()} ${customer.lastName.orEmpty().uppercaseFirstChar()}"
        // The customer id, or an empty string if missing, is inserted into a format string
        // resource.
        val performanceId = String.format(context.getString(StringIds.stringD), customer.id.orEmpty())

        userHeader = LoggedInUserInfo(fullName, performanceId, airshipManager.isMessageCenterEnabled(), airshipManager.getUnreadCount())
    }

    /**
     * Chooses the loyalty header by priority: a valid card first, then the subscription prompt
     * when programs exist, otherwise no-loyalty. For example, a card that is present but invalid,
     * with an empty program list, gives NoLoyaltyHeaderState.
     */
    private fun updateLoyaltyState(loyaltyData: LoyaltyData) {
        val loyaltyCard = loyaltyData.loyaltyCard
        val loyaltyExtraInfo = loyaltyData.loyaltyExtraInfo
        val loyaltyProgram = loyaltyData.loyaltyExtraInfo?.program

        loyaltyState =
            when {
                loyaltyCard != null && loyaltyCard.isValid -> LoyaltyHeaderState(loyaltyCard)

                loyaltyPrograms.isNotEmpty() -> SubscriptionHeaderState

                else -> NoLoyaltyHeaderState
            }

        // Extra info state exists when either the extra info or its program is present; the
        // notification comes from the extra info and is null when only the program path is set.
        loyaltyProgramState =
            if (loyaltyExtraInfo.isNotNull() || loyaltyProgram.isNotNull()) {
                LoyaltyExtraInfoState(
                    loyaltyProgram = loyaltyProgram,
                    notification = loyaltyExtraInfo?.notification,
                )
            } else {
                null
            }
    }

    /**
     * Prepares the logged-out header and its four fixed item strings; the items are written only
     * when a view context is available, while the header state is always set.
     */
    @SuppressLint("ResourceAsColor")
    private fun addUnloggedItems() {
        loyaltyState = UnloggedHeaderState

        view?.context?.let { context ->
            reduceState {
                copy(
                    contentListState = contentListState.copy(
                        loggedOutItems =
                            listOf(
                                context.getString(StringIds.stringV),
                                context.getString(StringIds.stringW),
                                context.getString(StringIds.stringX),
                                context.getString(StringIds.stringY),
                            ),
                    ),
                )
            }
        }
    }

    /**
     * Publishes every staged field in one reduceState and hides the loader. isLoggedIn is read
     * live from the user manager instead of from the staged data.
     */
    private fun bindView() {
        reduceState {
            copy(
                userInfoState = userHeader,
                userHeaderState = loyaltyState,
                loyaltyExtraInfoState = loyaltyProgramState,
                contentListState = contentListState.copy(
                    sectionItems = sectionItems,
                    isLoggedIn = userManager.isLoggedIn(),
                    marketingVoucherData = marketingVoucherData,
                    completionSection = completionSection,
                    loyaltyCardSection = loyaltyCardSection,
                ),
                shouldScrollToTop = pendingRefresh,
                isLoading = false,
            )
        }
        // Reset after publishing so the scroll to top fires for one bind only and not on every
        // later rebind.
        pendingRefresh = false
    }

    /**
     * Logged-out path: header, logged-out items, menu, then bindView, which also publishes the
     * empty sections and null cards left by populateUserList.
     */
    private fun showUnloggedState() {
        userHeader = MessageCenterInfoState(airshipManager.isMessageCenterEnabled(), airshipManager.getUnreadCount())

        addUnloggedItems()
        setAdditionalItems()
        bindView()
    }

    /**
     * The toast is shown even when there is no customer or id to copy.
     */
    fun copyCustomerId() {
        val context = view?.context ?: return
        val customerData = userManager.customer
        context.copyToClipboard(text = customerData?.id)
        context.showToast(StringIds.stringG0)
    }

    /**
     * Requests a scroll to top; the next bindView overwrites the flag with pendingRefresh.
     */
    fun scrollToTop() {
        reduceState { copy(shouldScrollToTop = true) }
    }

    /**
     * On each start, a logged-in customer is refetched before auth events are subscribed, and the
     * subscription is made whether the refetch succeeds or fails. A logged-out start tracks the
     * screen with zero rewards and subscribes at once.
     */
    override fun onStart() {
        super.onStart()

        if (userManager.isLoggedIn()) {
            userManager.fetchCurrentCustomer()
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribe(
                    {
                        subscribeToCustomerEvents()
                    },
                    { e: Throwable ->
                        subscribeToCustomerEvents()
                        Log.e(logTag(), "Error while reloading the customer: ${e.localizedMessage}")
                    },
                )
                .addTo(disposables)
        } else {
            trackScreen(AccountPage.MyAccount(0))
            subscribeToCustomerEvents()
        }

        // Message center content is refreshed on every start, independent of the login state.
        airshipManager.refreshMessages()

        view?.context?.let { context ->
            reduceState {
                // The app version line is built by formatting a string resource with a hard-coded
                // version argument.
                copy(contentListState = contentListState.copy(appVersion = context.getString(StringIds.stringUpperC, "8.24.1")))
            }
        }
    }

    /**
     * Clears every subscription first, then resets firstLoad so the next login shows the loader.
     * It logs out and subscribes to auth events again, because clear also disposed the earlier
     * auth subscription.
     */
    private fun logOut() {
        disposables.clear()
        firstLoad = true
        userManager.logout(logoutReason = LogoutReason.LOG_OUT)
        subscribeToCustomerEvents()
        view?.navController?.navigate(ViewIds.viewA)
    }

    /**
     * Central dispatcher for Navigation values from sections, cards and menu items. A null
     * navigation is ignored, any analytics attached to it are tracked before dispatch, and types
     * with no branch are only logged as a warning.
     */
    fun handleNavigation(navigation: Navigation?) {
        if (navigation == null) return

        navigation.analytics?.let { trackEvent(it) }

        when (navigation.type) {
            NavigationType.ADDRESSES -> {
                view?.navController?.navigateToDirection(UserFragmentDirections.toAddresses())
            }

            NavigationType.USER_ORDERS -> {
                view?.navController?.navigateToDirection(UserFragmentDirections.toPrivacy())
            }

            NavigationType.USER_RECEIPTS -> {
                view?.navController?.navigateToDirection(UserFragmentDirections.toSupport())
            }

            NavigationType.POINT_CONVERSION -> {
                trackEvent(AccountEvent.CONVERT_POINTS_TILE)
                view?.navController?.navigateToDirection(UserFragmentDirections.toRewards())
            }

            NavigationType.NEW_LOYALTY_CARD_SEE_MORE -> {
                view?.navController?.navigateToDirection(UserFragmentDirections.toSettings())
            }

            NavigationType.SHOPPING_LIST -> {
                view?.navController?.navigateToDirection(UserFragmentDirections.toAccountDeletion())
            }

            NavigationType.CALCULATOR_PAGE -> {
                view?.context?.let {
                    CalculatorActivity.start(it)
                }
            }

            NavigationType.CALCULATOR_PAGE_BACKUPS -> {
                view?.context?.let {
                    CalculatorActivity.start(it, displayMode = DisplayMode.Backups)
                }
            }

            NavigationType.SETTING_USER -> {
                trackEvent(AccountEvent.ACCOUNT_ADVANCED_SETTINGS_BUTTON)
                view?.context?.let {
                    view?.navController?.navigateToDirection(UserFragmentDirections.toHelp())
                }
            }

            // Logging out needs confirmation: the dialog tracks its own screen and both buttons,
            // and only the positive button calls logOut.
            NavigationType.LOGOUT -> {
                trackEvent(AccountEvent.ACCOUNT_LOG_OUT_BUTTON)
                view?.context?.let { context ->
                    trackScreen(AccountPage.LOGOUT_CONFIRMATION_ALERT)
                    AlertDialog.Builder(context)
                        .setTitle(context.getString(StringRes.logoutDialogTitle))
                        .setMessage(context.getString(StringRes.logoutDialogMessage))
                        .setNegativeButton(StringRes.cancel) { _, _ ->
                            trackEvent(AccountEvent.ACCOUNT_LOG_OUT_CANCEL_BUTTON)
                        }
                        .setPositiveButton(StringRes.logout) { _, _ ->
                            trackEvent(AccountEvent.ACCOUNT_LOG_OUT_CONFIRM_BUTTON)
                            logOut()
                        }
                        .show()
                }
            }

            NavigationType.WALLET -> view?.navController?.navigateToDirection(UserFragmentDirections.toNotifications())

            // The context extra is cast to a nullable Parcelable, so navigation.context must be
            // null or Parcelable or the cast throws; nothing is launched when no intent can be
            // created.
            NavigationType.WEB_VIEW ->
                view?.context?.let { context ->
                    context.createWebviewIntent(navigation.value, navigation.title)
                        ?.apply { putExtra("args-webview-context", navigation.context as Parcelable?) }
                        ?.let { view?.startActivity2(it, false) }
                }

            // Opens the environment host in a web view. The exception is recorded whenever the
            // whole chain yields null, which covers a missing host, a missing view context or an
            // intent that could not be created.
            NavigationType.CGU ->
                environmentManager.host?.let { host ->
                    view?.context?.let { context ->
                        context.createWebviewIntent(host)
                            ?.apply { putExtra("args-webview-context", navigation.context as Parcelable?) }
                            ?.also { view?.startActivity2(it, false) }
                    }
                } ?: FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("terms of use must not be empty"))

            NavigationType.FEEDBACK -> {
                trackEvent(AccountEvent.ACCOUNT_GIVE_YOUR_OPINION_BUTTON)
                view?.navController?.navigateToDirection(UserFragmentDirections.toPayments())
            }

            NavigationType.CONTACT_US -> {
                trackEvent(AccountEvent.ACCOUNT_CONTACT_US_BUTTON)
                view?.navController?.navigateToDirection(UserFragmentDirections.toOrders())
            }

            // Does nothing until marketing vouchers have been loaded, since the vouchers are a
            // required navigation argument.
            NavigationType.MARKETING_VOUCHER_LIST -> {
                marketingVoucherData?.let { vouchers ->
                    view?.navController?.navigateToDirection(
                        UserFragmentDirections.toVouchers(
                            marketingVouchers = vouchers,
                        ),
                    )
                }
            }

            NavigationType.EXTERNAL_URL -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(navigation.value))
                view?.startActivity2(intent, false)
            }
            NavigationType.DYNAMIC_FORM -> {
                view?.context?.let {
                    DynamicFormActivity.startFromUrl(
                        it, navigation.value
                    )
                }
            }

            // Removes the completion card locally and rebinds at once instead of reloading all
            // data; a later load rebuilds it for guests with a known status.
            NavigationType.CLOSE_COMPLETION -> {
                trackEvent(AccountEvent.ACCOUNT_COMPLETION_CLOSE_BUTTON)
                userManager.clearCredentials()
                completionSection = null
                bindView()
            }

            // Only runs UserFragmentValidator.checkContext with the view context; nothing happens
            // when the view is detached.
            NavigationType.SETTING_APP -> {
                view?.context?.let { context ->
                    UserFragmentValidator.checkContext(context)
                }
            }

            // Hands the managers and this presenter's disposables to
            // UserFragmentValidator.checkDependencies, so any subscriptions it adds are disposed
            // with the presenter's.
            NavigationType.SWITCH_ENV -> {
                view?.context?.let { context ->
                    UserFragmentValidator.checkDependencies(
                        context,
                        environmentManager,
                        countryConfigManager,
                        userManager,
                        storeManager,
                        disposables,
                    )
                }
            }

            else -> Log.w(logTag(), "This navigation type isn't handled by the app" + navigation)
        }
    }

    /**
     * Tracks the event, then opens the reward voucher modal through navigation with the reward as
     * an argument.
     */
    fun openVoucher(voucher: Reward) {
        trackEvent(AccountEvent.ACCOUNT_OPEN_VOUCHER)

        view?.navController?.navigateToDirection(UserFragmentDirections.toVoucherModal(voucher))
    }

    /**
     * Only the RewardedAction and Voucher subtypes open a modal; any other VoucherItem is ignored.
     */
    fun openVoucherModal(voucher: MarketingVoucherData.VoucherItem) {
        if (voucher is MarketingVoucherData.RewardedAction) {
            view?.showFragment(RewardedActionModalFragment.newInstance(voucher))
        } else if (voucher is MarketingVoucherData.Voucher) {
            view?.showFragment(TargetedOfferModalFragment.newInstance(voucher))
        }
    }
}
