package com.seltaro.galbeza.brirotia

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.brirotia.di.AppStrings
import app.brirotia.di.Ids
import app.inject2.StringIds
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.seltaro.galbeza.brirotia.activities.main.BrirotiaActivity
import com.seltaro.galbeza.brirotia.activities.onboarding.BrirotiaOnboardingActivity
import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartFragment
import com.seltaro.galbeza.brirotia.fragments.cashier.barcode.CashierBarcodeFragment
import com.seltaro.galbeza.brirotia.fragments.home.BrirotiaScannerFragment
import com.seltaro.galbeza.brirotia.fragments.success.SuccessFragment
import com.seltaro.galbeza.brirotia.fragments.ticket.TicketFragment
import com.seltaro.galbeza.scanner.ui.BarcodeScannerViewModel
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resources.R

/**
 * Scan & go through the app against the API stand-in: from its entry (the onboarding) in a store of the data, two
 * products' codes handed in where the data-capture SDK's capture delivers them (its listener; the SDK stand-in
 * decodes nothing and grants no licence), the cart with both and their total, a quantity changed, payment at the
 * cashier (the cash desk takes the payment on the stand-in), then the success screen and the ticket; a code the
 * data doesn't hold is refused with the scanner's message; a scanned promo code (a line without a picture) is listed in
 * the cart; leaving at the cash desk opens the cart's survey.
 */
@RunWith(RobolectricTestRunner::class)
class ScanAndGoTest {

    companion object {

        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */

        @AfterClass @JvmStatic

        fun stopStandIn() = ApiStandIn.stop()

        /** The encrypted preferences the app opens at start need the device's key store; the app reads the
         *  stand-in's address when it is created. */
        @BeforeClass @JvmStatic
        fun setUpClass() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        const val HAMMER = "3760000000031" // 19.90
        const val SCREWDRIVERS = "3760000000048" // 14.50
        const val UNKNOWN = "3760000009999"
        const val PROMO_CODE = "BIENVENUE" // a line of the cart without a picture
    }

    /** A Wednesday morning, when the data's stores are open. */
    @get:Rule val api = ApiStandIn(clock = "2026-03-04T10:00:00")

    @get:Rule val printLog = object : TestWatcher() {
        override fun failed(e: Throwable, description: Description) = System.err.print(api.log)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    @Test
    fun scanTwoProductsChangeAQuantityPayAtTheCashierAndReadTheTicket() {
        App.startMain()
        App.giveCamera()

        var activity = enterScanAndGo()
        signIn()
        val scanner = waitForScreen(activity, BrirotiaScannerFragment::class.java)

        scan(scanner, HAMMER)
        Ui.waitForText(text(R.string.cart) + " (1)")
        scan(scanner, SCREWDRIVERS)
        Ui.waitForText(text(R.string.cart) + " (2)")
        scan(scanner, UNKNOWN)
        Ui.waitForText(text(AppStrings.addToCartError))
        assertTrue("the refused code added nothing", Ui.shows(text(R.string.cart) + " (2)"))

        Ui.click(text(R.string.cart) + " (2)")
        waitForScreen(activity, BrirotiaCartFragment::class.java)
        Ui.waitForText("Marteau de coffreur")
        assertTrue(Ui.shows("Coffret de tournevis"))
        Ui.waitForText(text(AppStrings.priceFormat, "34.4"))

        clickLastButtonOf("Marteau de coffreur")
        Ui.waitForText(text(AppStrings.priceFormat, "54.3"))

        // The cash desk scans the cart's barcode (its uid, shown under it) and takes the payment.
        val cartId = payAtTheCashier(activity)
        assertEquals(200, post("brirotia/v1/cashdesk/carts/$cartId/payment"))
        Ui.waitUntil("the ticket at the cashier", 15_000) { Thread.sleep(50); Ui.texts().any { it.startsWith("C000") } }
        val ticketNumber = Ui.texts().first { it.startsWith("C000") }

        // Back to scan & go from its entry: the paid cart ends on the success screen, then the ticket.
        activity.finish()
        activity = enterScanAndGo()
        waitForScreen(activity, SuccessFragment::class.java)
        Ui.waitForText(ticketNumber)
        Ui.clickId(Ids.cardView)
        waitForScreen(activity, TicketFragment::class.java)
        Ui.waitForText(ticketNumber)
    }

    @Test
    fun leavingAtTheCashierOpensTheCartsSurvey() {
        App.startMain()
        App.giveCamera()
        val activity = enterScanAndGo()
        signIn()
        scan(waitForScreen(activity, BrirotiaScannerFragment::class.java), HAMMER)
        Ui.waitForText(text(R.string.cart) + " (1)")
        Ui.click(text(R.string.cart) + " (1)")
        waitForScreen(activity, BrirotiaCartFragment::class.java)
        val cartId = payAtTheCashier(activity)

        // The customer leaves scan & go at the cash desk: after the confirmation, the cart's survey (the store's
        // configuration has it) opens in the app's web view.
        Ui.clickId(Ids.detailPrimaryButton)
        Ui.waitForText(text(AppStrings.finishDialogConfirm))
        Ui.click(text(AppStrings.finishDialogConfirm))
        val survey = api.baseUrl + "brirotia/survey.html?cart=$cartId"
        var started: Intent? = null
        Ui.waitUntil("the survey") {
            started = App.started().lastOrNull { it.getStringExtra("args-webview-url") != null } ?: started
            started != null
        }
        assertEquals(survey, started!!.getStringExtra("args-webview-url"))
        assertTrue(api.log.contains("GET /brirotia/v1/carts/$cartId/survey -> 200"))
        Robolectric.buildActivity(App.activityClass(started!!.component!!.className), started).setup()
        Ui.waitUntil("the survey's page in the web view") {
            Ui.views().filterIsInstance<WebView>().any { shadowOf(it).lastLoadedUrl == survey }
        }
    }

    @Test
    fun aScannedPromoCodeIsListedInTheCart() {
        App.startMain()
        App.giveCamera()
        val activity = enterScanAndGo()
        signIn()
        val scanner = waitForScreen(activity, BrirotiaScannerFragment::class.java)
        scan(scanner, HAMMER)
        Ui.waitForText(text(R.string.cart) + " (1)")
        scan(scanner, PROMO_CODE, Symbology.CODE128)
        Ui.click(text(R.string.cart) + " (1)")
        waitForScreen(activity, BrirotiaCartFragment::class.java)
        Ui.waitForText("Code bienvenue : 3 € offerts")
        assertTrue(Ui.shows("Marteau de coffreur"))
    }

    /** Pays the cart at the cashier: the cart's pay button, the cashier among the payments, the meeting; returns
     *  the cart's uid, which its barcode screen shows. */
    private fun payAtTheCashier(activity: Activity): String {
        Ui.click(text(AppStrings.payLabel))
        Ui.waitUntil("the payment choice") { Ui.views().any { it.id == Ids.profileFooter && it.isShown } }
        Ui.clickId(Ids.profileFooter)
        Ui.waitUntil("the cashier meeting") { Ui.views().any { it.id == Ids.alertToolbarAction && it.isShown } }
        Ui.clickId(Ids.alertToolbarAction)
        waitForScreen(activity, CashierBarcodeFragment::class.java)
        Ui.waitUntil("the cart's barcode") { Ui.texts().any { it.startsWith("rs-") } }
        return Ui.texts().first { it.startsWith("rs-") }
    }

    /** Opens scan & go as its entry does (the onboarding), skips the geolocation, picks the store of Saint-Denis
     *  (the search bar's city list),
     *  and returns the scan & go screen the onboarding opens. */
    private fun enterScanAndGo(): Activity {
        val intent = ActivitiesConstant.Brirotia.brirotiaOnboardingActivityIntent(app)
        val onboarding = Robolectric.buildActivity(BrirotiaOnboardingActivity::class.java, intent).setup().get()
        Ui.waitForText(text(AppStrings.skipButton))
        Ui.click(text(AppStrings.skipButton))
        Ui.waitForText(text(StringIds.searchPlaceholder))
        Ui.click(text(StringIds.searchPlaceholder))
        Ui.type("Saint-Denis")
        Ui.waitForText("Saint-Denis (93200)")
        Ui.click("Saint-Denis (93200)")
        chooseStore("Paris Nord")
        // The onboarding opens scan & go (other screens may have started other things meanwhile, such as a
        // permission request).
        var started: Intent? = null
        Ui.waitUntil("scan & go opened") {
            started = App.started().firstOrNull { it.component?.className == BrirotiaActivity::class.java.name }
            started != null
        }
        return Robolectric.buildActivity(BrirotiaActivity::class.java, started).setup().get()
    }

    /** Taps the store [name] in the onboarding's store list, as a user chooses it. The main screen beneath shows the
     *  context store's name too (the home's top bar store button, which opens the store's page), so this waits for
     *  the row in the list's window and taps that row, not whatever else reads the name. */
    private fun chooseStore(name: String) {
        val list = text(StringIds.searchResultsTitle)
        fun row() = Ui.topNodes(list).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
        Ui.waitUntil("\"$name\" in the store list") { row() != null }
        var target = row()
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        (target ?: error("\"$name\" in the store list takes no taps")).config[SemanticsActions.OnClick].action!!.invoke()
        Ui.idle()
    }

    /** Signs in on the form scan & go opens for a signed-out customer (the customer of the data). */
    private fun signIn() {
        Ui.waitForText(text(R.string.sign_in_button))
        Ui.type("marie.durand@example.com", 0)
        Ui.type("Jardin-2024", 1)
        Ui.click(text(R.string.sign_in_button))
        App.declineFingerprint()
    }

    /** Hands [code] to the scanner's capture listener, where the SDK's capture delivers a frame's barcodes. */
    private fun scan(scanner: Fragment, code: String, symbology: Symbology = Symbology.EAN13_UPCA) {
        val listener = ViewModelProvider(scanner)[BarcodeScannerViewModel::class.java]
        val capture = BarcodeCapture.forDataCaptureContext(DataCaptureContext.forLicenseKey("unlicensed"), BarcodeCaptureSettings())
        val frame = object : FrameData {
            override val width = 1920
            override val height = 1080
            override val orientation = 0
        }
        listener.onBarcodeScanned(capture, BarcodeCaptureSession(listOf(Barcode(symbology, code))), frame)
        Ui.idle(500)
    }

    /** Taps the last button in the row that shows [text] (the cart line's quantity increase). */
    private fun clickLastButtonOf(text: String) {
        val label = Ui.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } }
        var row: SemanticsNode? = label.parent
        while (row != null && clickables(row).size < 2) row = row.parent
        clickables(row ?: error("no buttons beside \"$text\"")).last().config[SemanticsActions.OnClick].action!!.invoke()
        Ui.idle()
    }

    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        node.children.flatMap { listOfNotNull(it.takeIf { c -> c.config.getOrNull(SemanticsActions.OnClick) != null }) + clickables(it) }

    private fun <T : Fragment> waitForScreen(activity: Activity, type: Class<T>): T {
        Ui.waitUntil(type.simpleName) { type.isInstance(Ui.currentFragment(activity, Ids.nav_host_fragment)) }
        return type.cast(Ui.currentFragment(activity, Ids.nav_host_fragment))!!
    }

    /** A request of the store's cash desk to the stand-in (not one the app makes); returns its status. */
    private fun post(path: String): Int {
        val connection = URL(api.baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("{}".toByteArray()) }
        return connection.responseCode.also { connection.disconnect() }
    }
}
