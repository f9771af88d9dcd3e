/*
 * Main bottom-tab screen that holds the app back until onboarding is done, connects the bottom bar
 * to the Navigation component, sends incoming intents to deep-link or NFC handling and keeps the
 * tab badges current. The presenter supplies state (onboarding flag, cart and unread counts) and
 * drives navigation and dialogs through the MainScreenView methods implemented here. Every intent,
 * including the launch one replayed from onCreate, is offered to the NavController first and only
 * then to the presenter as a possible NFC tag, after which its data is cleared. NFC foreground
 * dispatch is turned on in onResume and off in onPause, and it reroutes tag scans back to this
 * activity through a single-top PendingIntent.
 */
package com.talrarix.android.app.activities.main

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import app.injection.DeeplinkDirections
import app.injection.StringIds
import app.injection.ViewIds
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.seltaro.galbeza.brandpage.fragments.home.BrandFragmentUi
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.tech.core.di.BaseActivity
import com.seltaro.galbeza.tech.core.extensions.awaitAlertDialog
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.navigateToId
import com.seltaro.galbeza.tech.navigation.OnBoardingActivityResultLaunch
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import databinding.ActivityMainBinding
import di.StringRes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val ONBOARDING_REQUEST_CODE = 427

/**
 * Generic over the presenter type so that concrete subclasses choose their presenter; the view
 * binding comes from createBinding.
 */
abstract class MainActivity<T : MainActivityPresenter<*>> : BaseActivity<T, ActivityMainBinding>(),
    MainScreenView {

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, hence field
     * initializers; results go to the companion handlers with this activity passed in explicitly.
     */
    private val navigationResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleNavigationResult(this, it)
    }

    private val storeResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleStoreResult(this, it)
    }

    /**
     * Lazy so the PendingIntent is built only once the Context exists; it targets the runtime
     * class (javaClass, so subclasses target themselves) with SINGLE_TOP, so a scanned tag arrives
     * in onNewIntent instead of a new instance, and FLAG_MUTABLE lets the system add the tag
     * extras.
     */
    private val nfcPendingIntent: PendingIntent by lazy {
        PendingIntent.getActivity(
            this, 0,
            Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_MUTABLE
        )
    }

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Set in onCreate only after the onboarding gate passes; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var navController: NavController

    override fun createBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Until the onboarding (country, store, notifications) is done, it runs instead of this
        // screen; it opens the main screen again when it ends, with what this intent carries
        // (a link, a shortcut id).
        if (!presenter.localDataManager.isOnBoardingDone) {
            OnBoardingActivityResultLaunch(this, { onBoarding ->
                onBoarding.action = intent.action
                onBoarding.data = intent.data
                intent.extras?.let { onBoarding.putExtras(it) }
            }, ONBOARDING_REQUEST_CODE).invoke()
            // finish() plus return keeps the rest of onCreate, which needs the nav host and
            // navController, from running while onboarding is pending.
            finish()
            return
        }

        // The cast expects the layout to hold a NavHostFragment under this id; if it is missing or
        // of another type, the cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController

        val bottomNav = findViewById<BottomNavigationView>(ViewIds.bottomNavigation)!!

        // setupWithNavController installs its own item listeners, and the two calls below replace
        // them, so taps go through onBottomNavItemSelected and reselects through
        // onBottomNavItemReselected.
        bottomNav.setupWithNavController(navController)

        bottomNav.setOnItemSelectedListener {
            onBottomNavItemSelected(this, it)
        }
        bottomNav.setOnItemReselectedListener {
            onBottomNavItemReselected(this, it)
        }

        val topLevelDestinations = setOf(
            ViewIds.firstTabDestination,
            ViewIds.secondTabDestination,
            ViewIds.thirdTabDestination,
            ViewIds.fourthTabDestination
        )

        // The four tab roots count as top level and show no Up button; with no drawer and a
        // fallback that returns false, navigating Up from a top-level screen is reported as not
        // handled.
        appBarConfiguration =
            AppBarConfiguration(topLevelDestinations, null) { false }

        // Replays the launch intent along the same path as later ones, so a deep link or NFC tag
        // that started the activity is handled once navController exists.
        onNewIntent(intent)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        Log.d(logTag, "action = ${intent?.action}")
        Log.d(logTag, "data = ${intent?.data}")
        Log.d(logTag, "categories = ${intent?.categories?.joinToString()}")
        Log.d(logTag, "referrer = $referrer")

        // handleDeepLink returns true only when the graph matched the intent and navigated; only
        // unmatched intents reach the presenter's NFC handling.
        if (!navController.handleDeepLink(intent)) {
            presenter.handleNfcIntent(intent)
        }

        // Clearing the data and storing the intent stops the same link from being handled again
        // when this intent is replayed from onCreate, and it makes the shortcut getters read this
        // latest intent.
        intent?.data = null
        setIntent(intent)
    }

    override fun onPause() {
        // Dispatch has to be disabled before the activity leaves the foreground; on devices
        // without NFC the adapter is null and the call is skipped.
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        updateFavoritesBadge()
        updateBasketBadge()

        // NFC is an install-time permission, so the check normally passes; otherwise a request is
        // made, and handlePermissions enables dispatch when it is granted.
        if (checkSelfPermission(Manifest.permission.NFC) == PackageManager.PERMISSION_GRANTED) {
            NfcAdapter.getDefaultAdapter(this)
                ?.enableForegroundDispatch(this, nfcPendingIntent, null, null)
        } else {
            requestPermissions(arrayOf(Manifest.permission.NFC))
        }
    }

    override fun handlePermissions(permissions: Map<String, Boolean>) {
        super.handlePermissions(permissions)

        // handle NFC permission by ourself
        when {
            // Acts only when the result holds exactly one entry, NFC, and it is granted:
            // {NFC=true} enables dispatch, while {NFC=false} or {NFC=true, CAMERA=true} do nothing
            // here.
            permissions.size == 1
                    && permissions.keys.first() == Manifest.permission.NFC
                    && permissions.values.first() ->
            {
                NfcAdapter.getDefaultAdapter(this)
                    ?.enableForegroundDispatch(this, nfcPendingIntent, null, null)
            }
        }
    }

    /**
     * Main navigation bar setup
     */

    private fun onBottomNavItemSelected(activity: MainActivity<*>, item: MenuItem): Boolean =
        when (item.itemId) {
            // Favorites is opened by destination id, and returning false leaves the favorites item
            // unselected in the bar; every other item uses the standard mapping from menu id to
            // destination, and that call's result decides selection.
            ViewIds.favoritesItem -> {
                activity.navController.navigateToId(ViewIds.favoritesDestination)
                false
            }

            else -> {
                item.onNavDestinationSelected(activity.navController)
            }
        }

    /**
     * Reselecting a tab pops back to its root, keeping the root (inclusive false): for a nested
     * graph that is the graph's start destination, otherwise the destination with the item's id.
     * If that id is not on the back stack, popBackStack returns false and nothing changes.
     */
    private fun onBottomNavItemReselected(activity: MainActivity<*>, item: MenuItem) {
        val destinationId = item.itemId
        val route = activity.navController.findDestination(destinationId)
        if (route is NavGraph) {
            activity.navController.popBackStack(
                route.findStartDestination().id,
                false
            )
        } else {
            activity.navController.popBackStack(destinationId, false)
        }
    }

    override fun updateFavoritesBadge() {
        // Skipped while binding is null; getOrCreateBadge reuses the same badge on later calls.
        // The number comes from cartCount but visibility from hasCart, and maxCharacterCount 3
        // shows counts above 99 as "99+".
        binding?.bottomNavigation?.getOrCreateBadge(ViewIds.favoritesItem)?.apply {
            verticalOffset = 3.dpToPx()
            horizontalOffset = 4.dpToPx()
            number = presenter.cartCount()
            isVisible = presenter.hasCart()
            maxCharacterCount = 3
        }
    }

    /**
     * Basket items
     */

    override fun updateBasketBadge() {
        // The count is read once so that number and visibility agree; the badge hides at 0, and
        // with maxCharacterCount 2 a count of 12 shows as "9+".
        val count = presenter.unreadCount()
        binding?.bottomNavigation?.getOrCreateBadge(ViewIds.basketItem)?.apply {
            verticalOffset = 3.dpToPx()
            horizontalOffset = 4.dpToPx()
            number = count
            isVisible = count > 0
            maxCharacterCount = 2
        }
    }

    /**
     * Navigation
     */

    override fun navigateToStore(storeId: String, storeSearch: Boolean) {
        // storeSearch decides whether the store page shows its navigation icon.
        navController.navigateToDirection(
            DeeplinkDirections.store(
                storeId = storeId,
                shouldShowNavIcon = storeSearch
            )
        )
    }

    override fun navigateToPdp(
        productId: String,
        isStoreProduct: Boolean,
        source: String?,
        media: String?,
        context: SearchAnalyticsContext?,
    ) {
        // For store products the action button is disabled; media is converted through
        // Media.fromString only when present, and header is always null.
        navController.navigateToDirection(
            DeeplinkDirections.productPage(
                product = productId,
                isActionButtonDisabled = isStoreProduct,
                from = source,
                header = null,
                media = media?.let(Media::fromString),
                searchAnalytics = context,
            )
        )
    }

    override fun navigateToWeb(url: String, title: String?) {
        navController.navigateToDirection(
            DeeplinkDirections.webview(
                url = url,
                title = title
            )
        )
    }

    override fun navigateToBrand(id: String, label: String) {
        navController.navigateToDirection(DeeplinkDirections.brandPage(BrandFragmentUi(id, label)))
    }

    override fun navigateToNomenclature(nomenclatureUi: NomenclatureUi) {
        navController.navigateToDirection(DeeplinkDirections.nomenclaturePage(nomenclatureUi))
    }

    /**
     * Both getters read the activity's current intent, which onNewIntent replaces through
     * setIntent, so they reflect the latest launch.
     */
    override val shortcutStoreId: String?
        get() = intent?.getStringExtra("shortcut-store-id-extra")

    /**
     * as? gives null when the extra is missing or is not a StoreType.
     */
    override val shortcutStoreType: StoreType?
        get() = intent?.getSerializableExtra("shortcut-store-type-extra") as? StoreType

    /**
     * Read-once: the extra is removed after the first successful read, so a second call returns
     * null until a new intent carries a shortcut id.
     */
    override fun consumeShortcutId(): String? {
        val shortcutId = intent?.getStringExtra("shortcut_id")
        if (shortcutId != null) {
            intent?.removeExtra("shortcut_id")
        }
        return shortcutId
    }

    /**
     * Only the positive button runs clickOnVoted; the negative button just dismisses the dialog.
     */
    override fun showVotedDialog(clickOnVoted: () -> Unit) {
        AlertDialog.Builder(this)
            .setTitle(getString(StringIds.votedDialogTitle))
            .setMessage(getString(StringIds.votedDialogMessage))
            .setPositiveButton(StringRes.confirm) { _, _ ->
                clickOnVoted()
            }
            .setNegativeButton(StringIds.votedDialogCancel) { _, _ -> }
            .show()
    }

    /**
     * Builds and shows the dialog on the main thread whatever dispatcher the caller is on, and
     * suspends until awaitAlertDialog returns its Int for the button pressed; a store with no name
     * gives an empty name in the title.
     */
    override suspend fun showSwitchStoreDialog(store: Store): Int = withContext(Dispatchers.Main) {
        val dialog = MaterialAlertDialogBuilder(this@MainActivity)
            .setTitle(getString(StringIds.switchStoreTitle, store.name.orEmpty()))
            .setMessage(StringIds.switchStoreMessage)
            .create()
        val positive = getString(StringIds.switchStorePositive)
        val negative = getString(StringIds.switchStoreNegative)
        val neutral = getString(StringIds.switchStoreNeutral)

        dialog.awaitAlertDialog(positive, neutral, negative)
    }

    companion object {
        /**
         * A result other than RESULT_OK, such as RESULT_CANCELED after Back, is ignored.
         */
        private fun handleNavigationResult(activity: MainActivity<*>, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.navController.navigateToId(ViewIds.navigationResultDestination)
            }
        }

        private fun handleStoreResult(activity: MainActivity<*>, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // All three extras are read, but only a returned store leads to selectStore; the
                // address search text and the coordinates may each be null.
                val store = result.data?.getParcelableExtra<Store>("STORE_RESULT")
                val addressSearch = result.data?.getStringExtra("ZIPCODE_RESULT")
                val latLong = result.data?.getParcelableExtra<LatLng>("LATLONG_RESULT")
                if (store != null) {
                    activity.presenter.selectStore(store, addressSearch, latLong)
                }
            }
        }
    }
}
