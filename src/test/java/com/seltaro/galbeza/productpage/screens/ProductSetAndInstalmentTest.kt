package com.seltaro.galbeza.productpage.screens

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.di.StringResources
import com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragment
import com.seltaro.galbeza.productpage.fragments.installment.InstallmentWebViewFragment
import com.seltaro.galbeza.productpage.fragments.lot.ProductSetFragment
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resources.R

/**
 * Two of the product page's sub-screens through the app against the API stand-in, each product opened from a push
 * link: the page of a product sold as a set (stubs/api/data/products.json: `lots`) shows the set's block, which opens
 * the product set screen with the set's products, their quantities and the set's price; its button puts the set in
 * the basket and its products open their pages. The page of a product whose offer has an instalment simulation
 * (`instalment`) shows its block, whose Oney button asks the stand-in for the simulation of the product's price and
 * opens the instalment screen on the page it got.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSetAndInstalmentTest {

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

    /** Scrolls the page to the row reading [row], taps [button] (the row itself unless given) and waits for the
     *  [screen] it opens. */
    private fun openFromPage(row: String, screen: Class<*>, button: String = row) {
        Ui.scrollToItemsUntilShown(row)
        Ui.click(button)
        Ui.waitUntil("the ${screen.simpleName}") { screen.isInstance(shown()) && App.shown(shown()) }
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
}
