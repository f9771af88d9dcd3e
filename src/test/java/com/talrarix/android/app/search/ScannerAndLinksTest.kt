package com.talrarix.android.app.search

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragment
import com.seltaro.galbeza.scanner.noresult.ScannerNoResultFragment
import com.seltaro.galbeza.scanner.ui.BarcodeScannerFragment
import com.seltaro.galbeza.scanner.ui.BarcodeScannerViewModel
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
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

/**
 * The scanner as the home's scan icon opens it (a code the camera reads opens its product page; a code the catalogue does
 * not know opens the no-result screen; a QR code's link is handed back to the main screen, which opens the page it
 * names), and a store link and the home's store header opening the store's page (data:
 * stubs/api/data/products.json, stores.json). The data-capture SDK is not served: the codes are handed to the scanner's
 * capture listener, where the SDK's capture delivers a frame's barcodes once its licence is checked.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerAndLinksTest {

    companion object {
        @BeforeClass @JvmStatic
        fun setUp() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        @AfterClass @JvmStatic
        fun tearDown() = ApiStandIn.stop()

        const val DRILL = "3760000000017"
        const val UNKNOWN = "3760000009999"
    }

    /** A Wednesday morning, when the data's stores are open. */
    @get:Rule val api = ApiStandIn(clock = "2026-03-04T10:00:00")

    @get:Rule val printLog = object : TestWatcher() {
        override fun failed(e: Throwable, description: Description) = System.err.print(api.log)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aScannedCodeOpensItsProductPage() {
        val scanner = openScanner()
        scan(scanner, DRILL)
        val started = startedBy(scanner.requireActivity(), "com.talrarix.android.app.activities.pdp.ProductSheetActivity")
        Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup()
        Ui.waitForText("Perceuse-visseuse sans fil 18 V")
    }

    @Test
    fun anUnknownCodeOpensTheNoResultScreen() {
        val scanner = openScanner()
        val activity = scanner.requireActivity()
        scan(scanner, UNKNOWN)
        Ui.waitUntil("the no-result screen") { Ui.currentFragment(activity, navhost.R.id.nav_host_fragment) is ScannerNoResultFragment }
        Ui.waitForText(app.getString(com.seltaro.galbeza.scanner.StringRes.noResultTitle))
    }

    @Test
    fun theScannersBackArrowClosesIt() {
        val scanner = openScanner()
        // The scanner's top bar, in front of the main screen.
        val title = app.getString(com.seltaro.galbeza.scanner.StringRes.stringB)
        Ui.waitForText(title)
        Ui.clickBack(within = title)
        Ui.waitUntil("the scanner to close") { scanner.requireActivity().isFinishing }
    }

    @Test
    fun aScannedQrCodeWithAProductLinkOpensThatProduct() {
        App.giveCamera()
        val main = App.startMain().get()
        // The home's scan icon: the header's second icon without words, after the search bar's magnifier (the header
        // shows the store once the home has read the store context, in the background).
        Ui.waitForText(App.STORE_NAME)
        Ui.clickIconBeside(App.STORE_NAME, 1)
        val started = generateSequence { shadowOf(main).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == "com.seltaro.galbeza.scanner.ScannerActivity" }
            ?: fail("the scan icon started no scanner for a result").let { return }
        val controller = Robolectric.buildActivity(App.activityClass(started.intent.component!!.className), started.intent).setup()
        val scanner = controller.get()
        Ui.waitUntil("the camera scanner") { Ui.currentFragment(scanner, navhost.R.id.nav_host_fragment) is BarcodeScannerFragment }
        // A QR code on a label links to the product's page of the web front.
        scan(Ui.currentFragment(scanner, navhost.R.id.nav_host_fragment)!!, "${api.baseUrl}produits/perceuse-visseuse-10000001.html", Symbology.QR)
        Ui.waitUntil("the scanner to hand its result back") { scanner.isFinishing }
        shadowOf(main).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        controller.pause().stop().destroy()
        Ui.waitUntil("the product's page") { App.currentTab(main) is ProductHomeFragment && App.shown(App.currentTab(main)) }
        assertEquals("the linked product", "10000001", App.currentTab(main)!!.arguments?.getString("product"))
        Ui.waitForText("Perceuse-visseuse sans fil 18 V")
    }

    @Test
    fun aStoreLinkOpensTheStorePage() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://open?type=STORE&value=101"))
            .setPackage(app.packageName).addCategory(Intent.CATEGORY_BROWSABLE)
        val resolved = app.packageManager.resolveActivity(link, 0)!!
        // The link opens the main screen of an app that has been set up (on a fresh install the main screen hands
        // over to the onboarding first).
        App.startMain()
        val main = App.open(link.setClassName(app, resolved.activityInfo.name)).get()
        val started = startedBy(main, "com.seltaro.galbeza.store.activities.store.StoreActivity")
        Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup()
        Ui.waitForText("Paris Nord")
        Ui.waitForText("12 rue des Artisans")
        Ui.waitForText("13:30")
    }

    @Test
    fun theHomeStoreHeaderOpensTheStorePage() {
        val main = App.startMain().get()
        // The home's header reads the store that the onboarding chose; tapping it opens that store's page.
        Ui.waitForText(App.STORE_NAME)
        Ui.click(App.STORE_NAME)
        Ui.waitUntil("the store page") { App.currentTab(main)?.javaClass?.name == "com.seltaro.galbeza.store.fragment.StoreFragment" }
        Ui.waitForText("12 rue des Artisans")
        Ui.waitForText("13:30")
    }

    /** From the app's start, opens the camera scanner as the home's scan icon does (ScannerActivity, no action) and
     *  returns its screen. */
    private fun openScanner(): Fragment {
        App.giveCamera()
        val main = App.startMain().get()
        val intent = Intent(main, Class.forName("com.seltaro.galbeza.scanner.ScannerActivity"))
        val scanner = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        Ui.waitUntil("the camera scanner") { Ui.currentFragment(scanner, navhost.R.id.nav_host_fragment) is BarcodeScannerFragment }
        return Ui.currentFragment(scanner, navhost.R.id.nav_host_fragment)!!
    }

    /** Hands [code] (of [symbology]) to the scanner's capture listener, where the SDK's capture delivers a frame's
     *  barcodes. */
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

    /** The activity of class [className] that [activity] starts (others it starts meanwhile are passed over). */
    private fun startedBy(activity: Activity, className: String): Intent {
        var started: Intent? = null
        Ui.waitUntil(className) {
            started = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == className }
            started != null
        }
        return started!!
    }
}
