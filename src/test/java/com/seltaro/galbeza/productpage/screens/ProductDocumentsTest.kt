package com.seltaro.galbeza.productpage.screens

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.di.StringResources
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsFragment
import com.seltaro.galbeza.productpage.fragments.documents.ProductDocumentsFragment
import com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragment
import com.seltaro.galbeza.productpage.fragments.samples.SamplesDetailsFragment
import com.seltaro.galbeza.tech.medialoader.fragments.pdf.PdfMediaFragment
import com.talrarix.android.app.R
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The product page's documents, samples and F-gas notice through the app against the API stand-in
 * (stubs/api/data/products.json), each product opened from a push link: a document of the documents list is fetched
 * and opens in the PDF screen; the samples of the 10 L paint open their screen with the data's testers, one of which
 * goes to the cart; the characteristics of a product holding fluorinated gases show the notice, whose action opens
 * the F-gas sheet.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDocumentsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun setUp() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */
        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()
    }

    @get:Rule val api = ApiStandIn()

    @get:Rule val printLog = object : TestWatcher() {
        override fun failed(e: Throwable, description: Description) = System.err.print(api.log)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var main: android.app.Activity

    private fun shown() = App.currentTab(main)

    /** Opens the app from a push link to the product; waits until its page shows its name and price. */
    private fun openProduct(product: String, label: String, price: Regex) {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://open?type=PRODUCT&value=$product"))
            .setClassName(app.packageName, App.MAIN_ACTIVITY)
        App.releaseComposeDispatcher()
        main = App.open(link).get()
        Ui.waitUntil("the product's page") { shown() is ProductHomeFragment && App.shown(shown()) }
        Ui.waitForText(label)
        Ui.waitUntil("the product's price") { Ui.texts().any { price.containsMatchIn(it) } }
    }

    /** Scrolls the page to the row reading [row], taps it and waits for the [screen] it opens. */
    private fun openFromPage(row: String, screen: Class<*>) {
        Ui.scrollToItemsUntilShown(row)
        Ui.click(row)
        waitFor(screen)
    }

    private fun waitFor(screen: Class<*>) =
        Ui.waitUntil("the ${screen.simpleName}") { screen.isInstance(shown()) && App.shown(shown()) }

    @Test
    fun aDocumentOfTheListIsFetchedAndOpensInThePdfScreen() {
        // What fails on another thread (a view touched off the main thread) would end the app on a device.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            openDocument()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertTrue("nothing failed off the main thread: $crashes", crashes.isEmpty())
    }

    private fun openDocument() {
        openProduct("10000001", "Perceuse-visseuse sans fil 18 V, 2 batteries", Regex("""89[.,]90"""))
        openFromPage(app.getString(StringResources.documentTitle), ProductDocumentsFragment::class.java)
        Ui.click("Notice d'utilisation")
        waitFor(PdfMediaFragment::class.java)
        Ui.waitUntil("the notice fetched") { api.log.contains("GET /catalog/medias/documents/10000001-notice.pdf -> 200") }
        // The PDF saved, the screen offers to share it. (Its pages are drawn by pdfium's native library, which
        // Robolectric doesn't run.)
        Ui.waitForText(app.getString(R.string.pdf_share))
        val loader = shown()!!.requireView().findViewById<ProgressBar>(R.id.loader)
        Ui.waitUntil("the loader hidden, the download over") { loader.visibility == View.GONE }
        val saved = File(ContextCompat.getExternalFilesDirs(app, null).first(), "Documents").listFiles().orEmpty()
        assertTrue("the notice saved: ${saved.map { it.name }}",
            saved.any { it.readBytes().toString(Charsets.ISO_8859_1).contains("Notice d'utilisation - Perceuse-visseuse") })
        // Shared, the notice goes to another app by a content address of the documents' file provider.
        Ui.click(app.getString(R.string.pdf_share))
        val share = shadowOf(shown()!!.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val sent = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://${app.packageName}.documents.provider", "${sent.scheme}://${sent.authority}")
    }

    @Test
    fun theSamplesOfAProductOpenTheirScreenAndGoToTheCart() {
        openProduct("10000005", "Peinture murs et plafonds blanc mat 10 L", Regex("""49[.,]90"""))
        Ui.scrollToItemsUntilShown("Testeurs de teinte")
        openFromPage(app.getString(StringResources.sampleMultipleLabel), SamplesDetailsFragment::class.java)
        Ui.waitForText("Testeur peinture murs blanc mat 50 mL")
        Ui.waitForText("Testeur peinture murs lin mat 50 mL")
        Ui.waitUntil("the testers' price") { Ui.texts().any { Regex("""4[.,]90""").containsMatchIn(it) } }
        Ui.click(app.getString(StringResources.sampleSingleLabel), 1)
        Ui.waitUntil("the lin tester sent to the cart") {
            api.log.contains("GET /product-details/api/v2/products/10000014") && api.log.contains("/items -> 20")
        }
        Ui.waitForText(app.getString(StringResources.sampleAddedToCart))
    }

    @Test
    fun theFgasNoticeOfTheCharacteristicsOpensItsSheet() {
        openProduct("10000015", "Pompe à chaleur pour piscine 5 kW", Regex("""899[.,]00"""))
        // The page's product information holds the characteristics alone: their description and a button.
        openFromPage(app.getString(StringResources.characteristicsButtonLabel), ProductCharacteristicsFragment::class.java)
        Ui.waitForText("R32")
        Ui.waitForText(app.getString(StringResources.productCharacteristicsNotificationTitle))
        Ui.click(app.getString(StringResources.productCharacteristicsNotificationAction))
        Ui.waitForText(app.getString(StringResources.fgasBottomSheetTitle))
        Ui.waitForText(app.getString(StringResources.fgasBottomSheetDescription))
    }
}
