package com.seltaro.galbeza.productpage.screens

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.di.StringResources
import com.seltaro.galbeza.deeplinking.fragment.WebviewFragment
import com.seltaro.galbeza.productpage.fragments.circularEconomy.CircularEconomyFragment
import com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragment
import com.seltaro.galbeza.productpage.fragments.scoreCard.ScoreCardDescriptionFragment
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Two of the product page's sub-screens through the app against the API stand-in, each from the page of a product
 * opened by a push link: the score card (the data's repairability index, its pillars and footnotes; its "see more"
 * opens the scale's document in a web view) and the circular economy screen (the take-back of the customer's old
 * appliance, with its ways and its "see more" page).
 */
@RunWith(RobolectricTestRunner::class)
class ProductScoreCardTest {

    companion object {
        @BeforeClass @JvmStatic
        fun setUp() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */
        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()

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

    /** Opens the app from a push link to the product; waits until its page shows its name. */
    private fun openProduct(product: String, label: String) {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://open?type=PRODUCT&value=$product"))
            .setClassName(app.packageName, App.MAIN_ACTIVITY)
        App.releaseComposeDispatcher()
        main = App.open(link).get()
        Ui.waitUntil("the product's page") { shown() is ProductHomeFragment && App.shown(shown()) }
        Ui.waitForText(label)
    }

    /** Scrolls the page to the row reading [row], taps it and waits for the [screen] it opens. */
    private fun openFromPage(row: String, screen: Class<*>) {
        Ui.scrollToItemsUntilShown(row)
        Ui.click(row)
        Ui.waitUntil("the ${screen.simpleName}") { screen.isInstance(shown()) && App.shown(shown()) }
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
}
