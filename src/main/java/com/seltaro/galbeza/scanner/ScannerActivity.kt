/*
 * Hosts the scanner navigation graph and acts as the presenter's view. onCreate must run first: it
 * assigns navController and picks the start screen from the intent action and NFC availability.
 * After that, navigation calls turn into deeplink directions on that controller. NFC foreground
 * dispatch sends each tag back to this same activity through onNewIntent. There the intent goes to
 * the presenter and is then stored as the current intent, which later extra lookups such as
 * getScannerType read. The store-switch dialog runs as a suspend call on the main thread.
 */
package com.seltaro.galbeza.scanner

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.ui.ToolbarHost
import app.binding2.FragmentScreenBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.seltaro.galbeza.scanner.model.ScannerType
import com.seltaro.galbeza.scanner.noresult.ScannerNoResultFragmentArgs
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.extensions.await
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.view.setVisible
import ui.view.show

@AndroidEntryPoint
internal class ScannerActivity : Hilt_ScannerActivity<ScannerPresenter, FragmentScreenBinding>(),
    ScannerView, ToolbarHost {

    override fun createBinding(): FragmentScreenBinding {
        return FragmentScreenBinding.inflate(layoutInflater)
    }

    /**
     * Must be assigned in onCreate before navigateToPdp, navigateToWeb or the presenter's
     * no-result navigation use it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var navController : NavController
    private var toolbarVisible = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A hard cast: the layout must contain a NavHostFragment with this id, or onCreate
        // crashes.
        val navHostFragment =
            (supportFragmentManager.findFragmentById(navhost.R.id.nav_host_fragment) as NavHostFragment)
        navController = navHostFragment.navController
        // The graph is inflated by hand so its start destination can be changed before it is
        // attached.
        val navGraph = navController.navInflater.inflate(R.navigation.scanner_graph)

        binding?.toolbar?.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // ACTION_START_NFC on a device where the presenter reports NFC as disabled fails its
        // branch and the fourth, then falls to camera_scanner. Any other action with NFC enabled
        // opens scanner_choice.
        val startScreenDirection = when {
            (intent.action == "ACTION_START_CAMERA") -> R.id.camera_scanner
            (intent.action == "ACTION_START_NFC" && presenter.isNfcEnabled()) -> R.id.nfc_scanner
            (intent.action == "ACTION_SHOW_NO_RESULT") -> R.id.no_result
            (presenter.isNfcEnabled()) -> R.id.scanner_choice
            else -> R.id.camera_scanner
        }

        navGraph.setStartDestination(startScreenDirection)

        // Start arguments are passed only for no_result, carrying the scanner type from the launch
        // intent's extras.
        navHostFragment.navController.setGraph(
            navGraph,
            if (startScreenDirection == R.id.no_result) {
                ScannerNoResultFragmentArgs(getScannerType()).toBundle()
            } else {
                null
            }
        )
    }

    /**
     * Keeps the last requested visibility in toolbarVisible and applies it to the toolbar when the
     * binding exists.
     */
    override fun setToolbarVisible(visible: Boolean) {
        toolbarVisible = visible
        binding?.toolbar?.setVisible(visible)
    }

    /**
     * Shows the toolbar as a side effect and resolves titleColorId as a color resource. Nothing
     * happens while binding is null.
     */
    override fun setToolbarTitle(title: String, titleColorId: Int) {
        binding?.toolbar?.show()
        binding?.toolbar?.setTitle(title)
        binding?.toolbar?.setTitleTextColor(androidx.core.content.ContextCompat.getColor(applicationContext, titleColorId))
    }

    // Mutable on API 31+ so the foreground dispatch can fill in the tag extras
    val nfcPendingIntent: PendingIntent by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this, 0,
                Intent(this, this.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            // Below API 31 there is no mutability flag, and 0 leaves the intent open for the tag
            // extras. SINGLE_TOP routes tags to onNewIntent of the running instance rather than
            // starting a new one.
            PendingIntent.getActivity(
                this, 0,
                Intent(this, this.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0
            )
        }
    }

    /**
     * The closing animation is set right after super.finish so it replaces the default exit
     * transition.
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(transition.R.anim.close_enter, transition.R.anim.close_exit)
    }

    /**
     * header is always null here, and the media string is parsed with Media.fromString only when
     * present.
     */
    override fun navigateToPdp(
        productId: String,
        isActionButtonDisabled: Boolean,
        from: String?,
        media: String?,
        searchAnalytics: SearchAnalyticsContext?
    ) {
        navController.navigateToDirection(
            DeeplinkDirections.toProductDeeplink(
                productId,
                isActionButtonDisabled,
                from,
                null,
                media?.let { Media.fromString(it) },
                searchAnalytics
            )
        )
    }

    override fun navigateToWeb(url: String, from: String?) {
        navController.navigateToDirection(DeeplinkDirections.toWebviewDeeplink(url, from = from))
    }

    /**
     * Falls back to CAMERA when the launch intent has no scanner type extra.
     */
    fun getScannerType(): ScannerType {
        return this.intent.getParcelableExtra("INTENT_SCANNER_TYPE") ?: ScannerType.CAMERA
    }

    /**
     * With null filters and tech lists, every discovered tag is dispatched to this activity while
     * it is in the foreground. Android requires calling this from the main thread while the
     * activity is resumed. On devices without NFC the adapter is null and nothing happens.
     */
    override fun enableNfcDispatch() {
        NfcAdapter.getDefaultAdapter(this)?.enableForegroundDispatch(
            this,
            nfcPendingIntent,
            null,
            null
        )
    }

    override fun disableNfcDispatch() {
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only NDEF-discovered intents go to the presenter. The data URI is cleared after the
        // presenter has read it, so the intent stored below no longer carries the tag URI.
        if (intent?.action == NfcAdapter.ACTION_NDEF_DISCOVERED) {
            presenter.handleNfcIntent(intent)
            intent.data = null
        }
        // Replaces the launch intent, so later getIntent calls, including getScannerType, read
        // this intent.
        setIntent(intent)
    }

    override suspend fun showSwitchStoreDialog(store: Store): Int {
        // The dialog is built and shown on the main thread, whatever dispatcher the caller uses.
        // The result is whatever await returns for the three buttons.
        return withContext(Dispatchers.Main) {
            // The store name is formatted into the title string. The buttons are passed below in
            // the order confirm, cancel, warning.
            val dialog = MaterialAlertDialogBuilder(this@ScannerActivity)
                .setTitle(
                    getString(
                    R.string.switch_store_title,
                    store.name.toString()
                )
                ).setMessage(R.string.switch_store_desc).create()
            dialog.await(
                getString(R.string.confirm_btn),
                getString(R.string.cancel_btn),
                getString(R.string.warning_withdraw)
            )
        }
    }
}
