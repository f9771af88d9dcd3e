package com.seltaro.galbeza.productpage.screens

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import app.di.StringResources
import com.seltaro.galbeza.deeplinking.fragment.WebviewFragment
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsFragment
import com.seltaro.galbeza.productpage.fragments.circularEconomy.CircularEconomyFragment
import com.seltaro.galbeza.productpage.fragments.documents.ProductDocumentsFragment
import com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragment
import com.seltaro.galbeza.productpage.fragments.infos.ProductInfosFragment
import com.seltaro.galbeza.productpage.fragments.installment.InstallmentWebViewFragment
import com.seltaro.galbeza.productpage.fragments.lot.ProductSetFragment
import com.seltaro.galbeza.productpage.fragments.qna.question.add.ProductAskQuestionFragment
import com.seltaro.galbeza.productpage.fragments.samples.SamplesDetailsFragment
import com.seltaro.galbeza.productpage.fragments.scoreCard.ScoreCardDescriptionFragment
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
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URL
import media.MediaStrings
import resources.Strings

/**
 * The product page's sub-screens through the app against the API stand-in (stubs/api/data/products.json), each from
 * the page of a product opened by a push link: a document of the documents list is fetched, opens in the PDF screen
 * and is shared; the samples of the 10 L paint open their screen with the data's testers, one of which goes to the
 * cart; the characteristics of a product holding fluorinated gases show the notice, whose action opens the F-gas
 * sheet. The page of a product sold as a set (`lots`) shows the set's block, which opens the product set screen with
 * the set's products, their quantities and the set's price; its button puts the set in the basket and its products
 * open their pages. The page of a product whose offer has an instalment simulation (`instalment`) shows its block,
 * whose Oney button asks the stand-in for the simulation of the product's price and opens the instalment screen on the
 * page it got. The score card shows the data's repairability index, its pillars and footnotes, and its "see more"
 * opens the scale's document in a web view; the circular economy screen shows the take-back of the customer's old
 * appliance, with its ways and its "see more" page. A question asked from the page with a picture picked in the gallery
 * sends the picture (a real PNG) to the stand-in, then the question with its media, and is listed with its picture.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSubScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun setUp() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */
        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()

        /** A roller and two brushes, sold together. */
        const val SET = "10000016"
        const val SET_LABEL = "Kit de peinture : rouleau anti-goutte et 2 pinceaux plats"
        val SET_PRICE = Regex("""16[.,]90""")
        const val ADD_TO_BASKET = "POST /cart/api/v1/carts/guest/items -> 200"
        /** A mower whose offer can be paid in 3 or 4 times with Oney. */
        const val MOWER = "10000010"
        const val MOWER_LABEL = "Tondeuse électrique 1 400 W"
        val MOWER_PRICE = Regex("""149[.,]00""")
        const val SIMULATION = "GET /product-details/api/v1/products/oney-simulation-widget -> 200"
        /** A product of the data with a score card (stubs/api/data/products.json). */
        const val SCORED = "10000001"
        const val SCORED_LABEL = "Perceuse-visseuse sans fil 18 V, 2 batteries"
        /** A product of the data whose old appliance the store takes back. */
        const val TAKEN_BACK = "10000009"
        const val TAKEN_BACK_LABEL = "Tondeuse thermique 46 cm"
    }

    @get:Rule val api = ApiStandIn()

    @get:Rule val printLog = object : TestWatcher() {
        override fun failed(e: Throwable, description: Description) = System.err.print(api.log)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var main: android.app.Activity

    private fun shown() = App.currentTab(main)

    /** Opens the app from a push link to the product; waits until its page shows its name and its [price], if given. */
    private fun openProduct(product: String, label: String, price: Regex? = null) {
        main = ProductPages.open(product, label, price)
    }

    /** Scrolls the page to the row reading [row], taps [button] (the row itself unless given) and waits for the
     *  [screen] it opens. */
    private fun openFromPage(row: String, screen: Class<*>, button: String = row) =
        ProductPages.openFromPage(main, row, screen, button)

    private fun waitFor(screen: Class<*>) = ProductPages.waitFor(main, screen)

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
        // Shared, the notice goes to another app by a content address of the documents' file provider. (The provider
        // keeps the folders it serves in a static cache, which outlives a test's files folder: the one other test that
        // asks it, the web picker's camera file, drops that cache again.)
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

    @Test
    fun theProductSetOpensFromThePageWithTheSetsProducts() {
        openProduct(SET, SET_LABEL, SET_PRICE)
        openFromPage(app.getString(R.string.bundle_title), ProductSetFragment::class.java)
        Ui.waitForText(app.getString(R.string.product_set_title))
        Ui.waitForText("Rouleau anti-goutte 180 mm")
        Ui.waitForText("Pinceau plat 50 mm")
        Ui.waitForText(app.getString(StringResources.quantityLabel, "2")) // two brushes
        Ui.waitUntil("the set's price") { Ui.texts().any { SET_PRICE.containsMatchIn(it) } }
        // Its button puts the set in the basket: the stand-in gets the set's products, the app confirms.
        Ui.click(app.getString(StringResources.addToCart))
        Ui.waitUntil("the set sent to the basket") { api.log.contains(ADD_TO_BASKET) }
        Ui.waitForText(app.getString(StringResources.addedToCart))
        // A product of the set opens its own page.
        Ui.click("Pinceau plat 50 mm")
        Ui.waitUntil("the brush's page") {
            shown() is ProductHomeFragment && App.shown(shown()) && api.log.contains("GET /product-details/api/v2/products/10000008 -> 200")
        }
        Ui.waitUntil("the brush's price") { Ui.texts().any { Regex("""4[.,]50""").containsMatchIn(it) } }
    }

    @Test
    fun theInstalmentSimulationOpensFromThePage() {
        openProduct(MOWER, MOWER_LABEL, MOWER_PRICE)
        openFromPage("Payez en 3 ou 4 fois", InstallmentWebViewFragment::class.java, button = "Oney")
        Ui.waitForText(app.getString(R.string.installment_title))
        Ui.waitUntil("the simulation asked for") { api.log.contains(SIMULATION) }
        // The screen's web view shows the page the stand-in computed: the price in 3 and in 4 payments.
        Ui.waitUntil("the simulation's page in the web view") {
            Ui.views().filterIsInstance<WebView>().any { web ->
                shadowOf(web).lastLoadDataWithBaseURL?.data?.let { it.contains("3x 49.67 €") && it.contains("4x 37.25 €") } == true
            }
        }
    }

    @Test
    fun theScoreCardOpensFromThePageWithItsScale() {
        openProduct(SCORED, SCORED_LABEL)
        openFromPage(app.getString(StringResources.scoreCardTitle), ScoreCardDescriptionFragment::class.java)
        Ui.waitForText("Indice de réparabilité")
        Ui.waitForText("Note globale : 7.8")
        Ui.waitForText("Démontabilité")
        Ui.scrollToItemsUntilShown("Calculé selon le barème officiel.")
        // Its "see more" opens the scale, the stand-in's document, in the app's web view.
        Ui.scrollToItemsUntilShown("Le barème")
        Ui.click("Le barème")
        Ui.waitUntil("the web view") { shown() is WebviewFragment && App.shown(shown()) }
        val page = shadowOf((shown() as WebviewFragment).webView as WebView).lastLoadedUrl
        assertEquals("the web view loads the scale's document", api.baseUrl + "catalog/medias/documents/bareme-reparabilite.pdf",
            page)
    }

    @Test
    fun theCircularEconomyOpensFromThePageWithTheTakeBack() {
        openProduct(TAKEN_BACK, TAKEN_BACK_LABEL)
        openFromPage(app.getString(StringResources.takeBackTitle), CircularEconomyFragment::class.java)
        Ui.waitForText("Reprise de votre ancienne tondeuse")
        Ui.waitForText("Nous reprenons gratuitement votre ancien appareil en magasin.")
        Ui.waitForText("Comment faire reprendre votre appareil ?")
        Ui.waitForText("Déposez-le à l'accueil du magasin, sans obligation d'achat.")
        Ui.waitForText("Faites-le reprendre à la livraison de votre nouvelle tondeuse.")
        // Its "see more" opens the take-back's page of the web front in the app's web view.
        App.started()
        Ui.click("En savoir plus sur la reprise")
        val opened = App.started().mapNotNull { it.getStringExtra("args-webview-url") }
        assertEquals("the take-back's page opens", listOf(api.baseUrl + "pages/store-services"), opened)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real image files: the picture and what the app uploads of it
    fun aQuestionAskedWithAPictureIsListedWithIt() {
        openProduct(SCORED, SCORED_LABEL)
        val ask = app.getString(R.string.product_info_ask_question)
        Ui.scrollToItemsUntilShown(ask)
        Ui.click(ask)
        waitFor(ProductAskQuestionFragment::class.java)
        Ui.type("Marie D.", 0)
        Ui.type("Batterie seule ?", 1)
        Ui.type("Peut-on acheter une batterie 18 V seule ?", 2)
        // The picture, picked from the gallery: a small image of the device's.
        val picture = File(app.cacheDir, "IMG_0001.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        Ui.scrollToItemsUntilShown(app.getString(R.string.ask_question_add_pictures))
        Ui.click(app.getString(R.string.ask_question_add_pictures))
        Ui.waitForText(app.getString(MediaStrings.GALLERY))
        Ui.click(app.getString(MediaStrings.GALLERY))
        val gallery = shadowOf(main).nextStartedActivityForResult
        assertTrue("the gallery opened", gallery != null)
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val form = shown() as ProductAskQuestionFragment
        Ui.waitUntil("the picture uploaded", 30_000) { form.presenter.state.uploadedPictures.isNotEmpty() }
        assertTrue(api.log, api.log.contains("POST /product-social/api/v1/products/$SCORED/questions/media -> 200"))
        val uploaded = URL(form.presenter.state.uploadedPictures.first().href).readBytes()
        assertTrue("the stand-in holds the picture as an image", BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size) != null)
        Ui.click(app.getString(Strings.askQuestionButton))
        Ui.waitUntil("the question sent to the stand-in") {
            api.log.contains("POST /product-social/api/v1/products/$SCORED/questions -> 201")
        }
        waitFor(ProductHomeFragment::class.java)
        // The questions tab lists the question with its picture.
        Ui.scrollToItemsUntilShown("Mandrin fragile") // the newest review, in the page's reviews block
        openFromPage(app.getString(StringResources.seeAllLabel), ProductInfosFragment::class.java)
        Ui.click(app.getString(resources.R.string.questions))
        Ui.waitForText("Batterie seule ?")
        val row = Ui.views().first { it is TextView && it.text.toString() == "Batterie seule ?" }.parent as View
        assertEquals("the question's pictures shown", View.VISIBLE, row.findViewById<View>(R.id.pictures).visibility)
    }
}
