/*
 * Abstract presenter base for the main screen that ties lifecycle callbacks, incoming intents and
 * scanner results to navigation and store context. onStart checks for a forced update, listens to
 * unread-message and cart streams and refreshes the logged-in customer. onCreate offers the rating
 * prompt and the in-store store switch. handleNfcIntent sends NFC tag discoveries to the NFC scan
 * use case and other links to followRedirect. Shortcut ids consumed in onResume wait in
 * pendingShortcut until onboarding is done, and every Rx subscription is added to the inherited
 * disposables.
 */
package com.talrarix.android.app.activities.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Parcelable
import android.util.Log
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDeepLinkRequest
import com.galbeza.lmfr.addresses.list.DisplayMode
import com.galbeza.lmfr.addresses.list.AddressesFragmentArgs
import com.google.android.gms.maps.model.LatLng
import com.garleno.analytics.analytics
import com.garleno.analytics.features.instorexp.NoSwitchContextStoreClickEvent
import com.garleno.analytics.features.instorexp.SettingsPage
import com.garleno.analytics.features.instorexp.SwitchContextStorePermanentlyClickEvent
import com.garleno.analytics.features.instorexp.SwitchContextStoreTodayClickEvent
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.card.activities.CardActivity
import com.seltaro.galbeza.cart.activities.CartActivity
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.deeplinking.fragment.WebviewFragmentArgs
import com.seltaro.galbeza.deeplinking.model.RedirectionRemote
import com.seltaro.galbeza.deeplinking.model.extension.process
import com.seltaro.galbeza.deeplinking.model.extension.toRedirection
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.scanner.ScanNFCUseCase
import com.seltaro.galbeza.scanner.ScanNFCUseCaseParams
import com.seltaro.galbeza.scanner.ScannerActivity
import com.seltaro.galbeza.scanner.StringRes
import com.seltaro.galbeza.scanner.SwitchStoreView
import com.seltaro.galbeza.scanner.manager.ScanManager
import com.seltaro.galbeza.scanner.model.ScannerDeepLink
import com.seltaro.galbeza.scanner.model.ScannerError
import com.seltaro.galbeza.scanner.model.ScannerProduct
import com.seltaro.galbeza.scanner.model.ScannerRedirect
import com.seltaro.galbeza.scanner.model.ScannerResult
import com.seltaro.galbeza.scanner.model.ScannerType
import com.seltaro.galbeza.scanner.search.SearchBasePresenter
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.instore.model.IsInStoreStatus
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.navigateToId
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.core.model.MessageLevel
import com.seltaro.galbeza.tech.core.model.MessageView
import com.seltaro.galbeza.tech.core.model.cart.Cart
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.navigation.scanner.createScannerIntent
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import com.seltaro.galbeza.user.commons.managers.CartManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import forceupdate.ForceUpdateManager
import io.reactivex.Single
import rating.RatingPrompt
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.injection.DeeplinkDirections
import app.injection.PluralsIds
import app.injection.ViewIds

/**
 * Request code for ScannerActivity started by the scan shortcut; onActivityResult only reads
 * scanner extras when the returning request code matches it.
 */
private const val SCAN_REQUEST_CODE = 428

/**
 * Generic over the concrete main screen view. The default scanNFCUseCase is built from the same
 * store, scan, config and in-store collaborators plus the view v, so a caller passing its own
 * instance replaces that wiring.
 */
abstract class MainActivityPresenter<T : MainScreenView>(v: T, val context: Context
, val userManager: UserManager
, val cartManager: CartManager
, private val evaluateAppManager: RatingPrompt
, val deepLinkingManager: DeepLinkingManager
, private val inStoreStatusManager: InStoreTracker
, val scanManager: ScanManager
, val airshipManager: AirshipManager
, val localDataManager: LocalDataManager
, val forceUpdateManager: ForceUpdateManager
, private val storeManager: StoreManager
, val countryConfigManager: CountryConfigManager
, val geolocationManager: GeolocationManager
, mNomenclatureManager: NomenclatureManager
, val scanNFCUseCase : ScanNFCUseCase =  ScanNFCUseCase(storeManager, scanManager, countryConfigManager, inStoreStatusManager, v)
) : SearchBasePresenter<T>(v, mNomenclatureManager) {

  /**
   * Appended to both Play Store addresses in redirectToPlaystore.
   */
  private val packageName = "com.talrarix.android.app"

  /**
   * Shortcut id waiting to be dispatched; onResume fills it from the view and
   * handlePendingShortcut clears it after any attempt.
   */
  protected var pendingShortcut: String? = null

  /**
   * Latest cart emitted by cartManager.cartSubject, overwritten on each emission while the onStart
   * subscription is alive.
   */
  private var cart: Cart? = null

  /**
   * The 10 second timeout turns a slow check into a TimeoutException, which is only logged like
   * any other error, so a failed or slow update check never blocks the screen.
   */
  fun checkUpdateApplication() {
    forceUpdateManager
      .checkForceUpdate()
      .timeout(10,  TimeUnit.SECONDS)
      .subscribeOnBackgroundCompletable()
      .observeOnMainCompletable()
      .subscribeBy(onError = { e -> Log.e(logTag(), "error on check update", e) })
      .addTo(disposables)
  }

  /**
   * Gives 0 whenever the message center is disabled, whatever count the Airship manager holds.
   */
  fun unreadCount() = when {
    airshipManager.isMessageCenterEnabled() -> airshipManager.getUnreadCount()
    else -> 0
  }


  /**
   * On error, NFC discoveries go to the scanner's no-result screen and every other action opens
   * the raw URI in the webview. On success the redirect becomes a navigation deep link when
   * possible, otherwise a processed redirection.
   */
  fun followRedirect(redirectCallResult: Single<RedirectionRemote>, uri: Uri, action: String?) =
    redirectCallResult
      .subscribeOnBackgroundSingle()
      .observeOnMainSingle()
      .subscribeBy(
        onError = { error ->
          Log.i(logTag(), "redirection not found", error)
          if(action == NfcAdapter.ACTION_NDEF_DISCOVERED)  {
              // If the view or its context is already gone, the failure is silently dropped.
              view?.context?.let { viewContext ->
                viewContext.createScannerIntent(
                  "ACTION_SHOW_NO_RESULT"
                )?.let { intent ->
                  intent.putExtra("INTENT_SCANNER_TYPE", ScannerType.NFC as Parcelable)
                  // Nothing happens when createScannerIntent returns null.
                  view?.startActivity2(intent,false )
                }
              }

          }else{
            // The raw URI serves as both url and title, and the intent action is passed as the
            // origin. For example, a failed lookup of a shared link opens that link itself in the
            // webview.
            val webViewIntent = NavDeepLinkBuilder(context)
              .setGraph(PluralsIds.navGraph)
              .setDestination(ViewIds.webview)
              .setArguments(
                WebviewFragmentArgs(
                  url = uri.toString(),
                  title = uri.toString(),
                  from = action,
                ).toBundle()
              )
              .createPendingIntent()
            webViewIntent.send()
          }
        },
        onSuccess = {
          val deeplinkUri = it.toUri()
          if (deeplinkUri != null) {
            // The redirect's URI is matched against the navigation graph; when toUri() gives null,
            // the redirection is built with the original action and processed on the view instead.
            val deepLinkRequestBuilder = NavDeepLinkRequest.Builder
              .fromUri(deeplinkUri)
              .build()
            view?.navController?.navigate(
              deepLinkRequestBuilder
            )
          } else {
            view?.let { view -> it.toRedirection(action).process(view) }
          }
        }
      )
      .addTo(disposables)

  /**
   * The voted mark is set before the store is opened, so it stands even when neither Play Store
   * address can be opened.
   */
  private fun handlePlaystoreRating() {
    if (evaluateAppManager.shouldShow()) {
      view?.showVotedDialog {
        evaluateAppManager.markAlreadyVoted()
        redirectToPlaystore()
      }
    }
  }

  @Suppress("UNUSED_VARIABLE", "NON_EXHAUSTIVE_WHEN")
  protected fun handlePendingShortcut() {
    // Each known id maps to exactly one destination; an unknown id falls to the empty else branch
    // and is still cleared below.
    pendingShortcut?.let { shortcutId ->
      when (shortcutId) {
        "shortcut_app_store" -> redirectToPlaystore()
        "shortcut_contact" ->
          NavDeepLinkBuilder(context)
            .setGraph(PluralsIds.navGraph)
            .setDestination(ViewIds.contact)
            .createPendingIntent().send()

        "shortcut_store_page" -> {
          // Store type falls back to StoreType.Store when the view gives none, while a null store
          // id is passed on as is.
          view?.navController?.let {
            val storeId = view?.shortcutStoreId
            val storeType = view?.shortcutStoreType ?: StoreType.Store
            val direction = DeeplinkDirections.Factory.store(storeId, storeType)
            it.navigateToDirection(direction)
          }
        }
        "shortcut_loyalty_points_conversion" ->
          NavDeepLinkBuilder(context)
            .setGraph(PluralsIds.navGraph)
            .setDestination(ViewIds.loyaltyPointsConversion)
            .createPendingIntent().send()
        "shortcut_my_cart" -> {

          // The cart is a separate activity rather than a navigation destination.
          view?.run {
            startActivityWithClassAndResult(CartActivity::class.java, false)
          }
        }
        "shortcut_my_account" ->
          view?.navController?.navigateToId(ViewIds.myAccount)

        "shortcut_scan" ->
          view?.startActivityWithClass(
            clazz = ScannerActivity::class.java,
            requestCode = SCAN_REQUEST_CODE
          )

        "shortcut_fidelity" ->
          view?.context?.let {
            // The fidelity card opens with screenshots enabled, using the view's context rather
            // than the presenter's.
            CardActivity.open(context = it, enableScreenshot = true)
          }

        "shortcut_receipts" ->
          NavDeepLinkBuilder(context)
            .setGraph(PluralsIds.navGraph)
            .setDestination(ViewIds.receipts)
            .createPendingIntent().send()

        "shortcut_wishlists" ->
          NavDeepLinkBuilder(context)
            .setGraph(PluralsIds.navGraph)
            .setDestination(ViewIds.wishlists)
            .createPendingIntent().send()

        "shortcut_orders" ->
          NavDeepLinkBuilder(context)
            .setGraph(PluralsIds.navGraph)
            .setDestination(ViewIds.orders)
            .createPendingIntent().send()

        "shortcut_search" -> {
          // The search shortcut lands on the home direction.
          view?.navController?.let { navController ->
            val direction = DeeplinkDirections.Factory.home()
            navController.navigateToDirection(direction)
          }
        }

        "shortcut_wallet" ->
          NavDeepLinkBuilder(context)
            .setGraph(PluralsIds.navGraph)
            .setDestination(ViewIds.wallet)
            .createPendingIntent().send()

        "shortcut_loyalty_home" ->
          NavDeepLinkBuilder(context)
            .setGraph(PluralsIds.navGraph)
            .setDestination(ViewIds.loyaltyHome)
            .createPendingIntent().send()

        "shortcut_addresses" ->
          NavDeepLinkBuilder(context)
            .setGraph(PluralsIds.navGraph)
            .setDestination(ViewIds.addresses)
            .setArguments(AddressesFragmentArgs(DisplayMode.Default).toBundle())
            .createPendingIntent().send()

        "shortcut_message_center" ->
          if (airshipManager.isMessageCenterEnabled()) {
            // Ignored while the message center is disabled, the same check unreadCount uses.
            NavDeepLinkBuilder(context)
              .setGraph(PluralsIds.navGraph)
              .setDestination(ViewIds.messageCenter)
              .createPendingIntent().send()
          }

        else -> {}
      }
    }
    // Cleared unconditionally, so a shortcut runs at most once per consumption. If the view was
    // null at dispatch time, the shortcut is lost rather than retried.
    pendingShortcut = null
  }

  fun hasCart() = cartManager.hasProducts()

  fun cartCount() = cartManager.getProductCount()

  /**
   * Handle NFC intent
   */
  fun handleNfcIntent(intent: Intent?) {
    // Only the first NDEF message and its first record are looked at; other messages or records
    // are ignored.
    val rawMessages = intent?.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
    val msg = rawMessages?.firstOrNull() as? NdefMessage
    val ndefRecord = msg?.records?.firstOrNull()
    // Intent data takes priority, and the tag record is parsed only when the intent carries no
    // data URI.
    var dataUri: Uri? = intent?.data

    // the url may come from the NFC chip
    if (dataUri == null) {
      // A null parse result leaves dataUri null, and the method then does nothing.
      val rawData = scanManager.parseNdefRecord(ndefRecord)
      if (rawData != null) dataUri = Uri.parse(rawData)
    }
    dataUri?.let {
     // Only ACTION_NDEF_DISCOVERED goes through the NFC scan use case. Any other action, for
     // example ACTION_VIEW from a link, is resolved through the deep linking manager's redirect
     // lookup.
     if (intent?.action==NfcAdapter.ACTION_NDEF_DISCOVERED){
       startNfcScan(
         uri = it,
         action = NfcAdapter.ACTION_NDEF_DISCOVERED
       )
     }else {
       followRedirect(
         redirectCallResult = deepLinkingManager.getRedirect(it.toString()),
         uri = it,
         action = intent?.action
       )
     }
    }
  }

  @Suppress("REDUNDANT_NULLABLE")
  override fun onActivityResult(
    requestCode: Int, resultCode: Int, intent: Intent?
  ) {
    // The parent handles the result first, then this presenter reacts only to SCAN_REQUEST_CODE.
    super.onActivityResult(requestCode, resultCode, intent)
    when (requestCode) {
      SCAN_REQUEST_CODE -> when (resultCode) {
        Activity.RESULT_OK -> {
          // A missing extra gives null, which the first when branch ignores.
          val scanContract = intent?.getParcelableExtra<ScannerResult?>("scannerResult")
          when {
            scanContract == null -> {}
            scanContract is ScannerDeepLink -> {
              val deeplinkUri = scanContract.deepLink.toUri()
              if (deeplinkUri != null) {
                val deepLinkRequestBuilder: NavDeepLinkRequest = NavDeepLinkRequest.Builder
                  .fromUri(deeplinkUri)
                  .build()

                view?.navController?.navigate(
                  deepLinkRequestBuilder
                )
              } else {
                // The same fallback as in followRedirect: use the nav deep link when toUri() gives
                // one, otherwise process the redirection.
                scanContract.deepLink.toRedirection().process(view as MainScreenView)
              }
            }
            // The inherited redirect helper receives the nav controller, which is null when the
            // view is gone.
            scanContract is ScannerRedirect -> {
              this.redirect(redirect = scanContract.redirect, controller = view?.navController)
            }
            // Product results and any other result types need no action here.
            scanContract is ScannerProduct -> {}
            else -> {}
          }

        }
        Activity.RESULT_CANCELED -> {
          // A network error shows an error message and returns early, so the home navigation below
          // is skipped even if scannerShowNodes is also present.
          val scanError = intent?.getParcelableExtra<ScannerError?>("scannerError")
          if (scanError?.isNetworkError == true) {
            view?.showMessage(
              MessageView(
                messageRes = StringRes.networkError,
                level = MessageLevel.Error
              )
            )
            return
          }
          // The presence of the extra alone triggers navigation to home; its value is not read.
          if(intent?.hasExtra("scannerShowNodes") == true) {
            view?.navController?.let {
              val direction = DeeplinkDirections.Factory.home()
              it.navigateToDirection(direction)
            }
          }
        }
      }
    }
  }

  fun startNfcScan(uri: Uri, action: String) {
    // The view is passed so the use case can reach it for store switching.
    scanNFCUseCase.execute(ScanNFCUseCaseParams(uri, action,view as SwitchStoreView?))
  }


  /**
   * Tries the market scheme first and falls back to the https page if that attempt throws
   * ActivityNotFoundException. If the fallback throws as well, the failure is only logged.
   */
  private fun redirectToPlaystore() {
    try {
      view?.showDialogForResult(Intent.ACTION_VIEW) {
        it.data = Uri.parse("market://details?id=" + packageName)
      }
    } catch (anfe: ActivityNotFoundException) {
      try {
        view?.showDialogForResult(Intent.ACTION_VIEW) {
          it.data = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
        }
      } catch (e: ActivityNotFoundException) {
        Log.e(logTag(), "Unable to start ActionVIEW For Playstore")
      }
    }
  }

  /**
   * The rating prompt is offered before the in-store subscription is set up.
   */
  override fun onCreate() {
    super.onCreate()
    handlePlaystoreRating()

    // Only the first YES status is acted on; firstElement completes the subscription, so later
    // in-store changes are ignored until the next onCreate.
    inStoreStatusManager
      .observeStatus()
      .subscribeOnBackgroundObservable()
      .observeOnMainObservable()
      .filter { it is IsInStoreStatus.YES }
      .firstElement()
      .subscribeBy(
        onSuccess = { it ->
          CoroutineScope(Dispatchers.Main).launch {

            // The status is re-checked with a cast because filter does not narrow the type.
            val store = (it as? IsInStoreStatus.YES)?.store ?: return@launch

            // Without any store context, the detected store is adopted silently with no dialog.
            if (!storeManager.hasStore()) {
              /* no context available yet, we store the one we are in */
              storeManager.updateStoreContext(store = store, zipCode = null, latLng = null)
              return@launch
            }
            // When the tracker reports itself available, no switch dialog is shown.
            if (inStoreStatusManager.isAvailable()) return@launch

            val currentStore = storeManager.getCurrentStore()

            // No dialog when the detected store is already the current one.
            if (store.id == currentStore?.id) {
              return@launch
            }

            // Returns the pressed button constant. If the view is null the result is null, which
            // falls to the else branch and records a no-switch event.
            val dialogResult = view?.showSwitchStoreDialog(store)

            val sdk = CustomerMobileSDK
            sdk.analytics.trackScreen(SettingsPage.SWITCH_CONTEXT_STORE)
            // Reported with the detected store id whatever the user chooses, right after the
            // screen is tracked.
            inStoreStatusManager.onError(store.id)
            when (dialogResult) {
              // The positive button selects the store and sends the today event, while the
              // negative button updates the store context and sends the permanent event.
              DialogInterface.BUTTON_POSITIVE -> {
                sdk.analytics.sendEvent(SwitchContextStoreTodayClickEvent())
                storeManager.selectStore(store)
              }
              DialogInterface.BUTTON_NEGATIVE -> {
                sdk.analytics.sendEvent(SwitchContextStorePermanentlyClickEvent())
                storeManager.updateStoreContext(store = store, zipCode = null, latLng = null)
              }
              else -> sdk.analytics.sendEvent(NoSwitchContextStoreClickEvent())
            }
          }
        }
      )
      .addTo(disposables)
  }


  /**
   * Forwards the three values to updateStoreContext in the same positional order.
   */
  fun selectStore(store: Store, googleAnalyticsClientid: String?, geolocation : LatLng? ){
    storeManager.updateStoreContext(store,googleAnalyticsClientid,geolocation)
  }


  override fun onResume() {
    super.onResume()
    // A newly consumed id replaces any older pending one, while a null keeps the older one for a
    // later resume.
    view?.consumeShortcutId()?.let {
      pendingShortcut = it
    }
    // Before onboarding is done the shortcut stays pending, so the first resume after onboarding
    // dispatches it.
    if (localDataManager.isOnBoardingDone) handlePendingShortcut()
  }

  override fun onStart() {
    super.onStart()
    // Each onStart adds fresh subscriptions to disposables, alongside the update check.
    checkUpdateApplication()

    airshipManager.getUnreadCountObservable()
      .observeOnMainObservable()
      .subscribe({
        // Every unread-count emission refreshes the basket badge on the main thread; errors are
        // only logged.
        view?.updateBasketBadge()
      },
        { Log.e(logTag(), "An Error Occured while we get the unread messages") }
      ).addTo(disposables)

    cartManager.cartSubject
      .observeOnMainObservable()
      .subscribe({
        cart = it
        // The cart is cached first, then the favorites badge is refreshed.
        this.view?.updateFavoritesBadge()
      }, { Log.e(logTag(), "An Error Occured while we got the cart") })
      .addTo(disposables)

    // The customer refresh runs only for a logged-in user, and both success and failure are just
    // logged.
    if (userManager.isLoggedIn()) {
      userManager.fetchCurrentCustomer()
        .subscribeOnBackgroundSingle()
        .observeOnMainSingle()
        .subscribe(
          { _ -> Log.d(logTag(), "Load Customer with Success") },
          { e -> Log.e(logTag(), "Load customer with error (${e.message})") }
        ).addTo(disposables)
    }
  }
}
