package com.talrarix.android.app.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home search bar from the app's start: a word lists the data's products that match it; a word that matches
 * nothing lists no product (0 products); a brand's name opens the brand's page (data: stubs/api/data/products.json,
 * brands.json).
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    companion object {
        @BeforeClass @JvmStatic
        fun setUp() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        @AfterClass @JvmStatic
        fun tearDown() = ApiStandIn.stop()
    }

    @get:Rule val api = ApiStandIn()

    @Test
    fun aWordListsTheMatchingProducts() {
        search("tondeuse")
        Ui.waitForText("Tondeuse thermique 46 cm")
        scrollListUntilShown("Tondeuse électrique 1 400 W", within = "2 products")
        check(!Ui.shows("Perceuse-visseuse")) { "a product that does not match is listed" }
    }

    @Test
    fun aWordWithNoMatchShowsNoResult() {
        search("xylophone")
        // The product list of a search that finds nothing counts its products: none.
        Ui.waitUntil("\"0 products\"") { Ui.texts().any { it == "0 products" } }
    }

    @Test
    fun aBrandsNameOpensItsPage() {
        search("Voltik")
        // The brand's page, with the brand's presentation (brands.json).
        Ui.waitForText("Outillage électroportatif pour les bricoleurs exigeants.")
    }

    /** Brings the product list's rows into view one after the other (the list's scroll-to-item action) until something
     *  reads [text]. (The list's ScrollBy action, which animates, makes no progress under the test's looper once a
     *  product's image is in the list; as in ProductPageTest.) */
    private fun scrollListUntilShown(text: String, within: String) {
        for (index in 0 until 30) {
            if (Ui.shows(text)) return
            val list = Ui.topNodes(within).firstOrNull { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
            list?.config?.getOrNull(SemanticsActions.ScrollToIndex)?.action?.invoke(index)
            Ui.idle(300)
        }
        check(Ui.shows(text)) { "nothing reads \"$text\" after scrolling; shown: ${Ui.texts().filter { it.isNotBlank() }}" }
    }

    /** Taps the home search bar, types [word] and presses the keyboard's search key. */
    private fun search(word: String) {
        App.startMain()
        try {
            Ui.waitUntil("the home search bar") { Ui.nodes().any { it.config.contains(androidx.compose.ui.semantics.SemanticsProperties.EditableText) } }
            Ui.clickTextField()
            Ui.waitUntil("the search screen") { Ui.nodes().any { it.config.contains(androidx.compose.ui.semantics.SemanticsActions.SetText) } }
            Ui.type(word)
            Ui.imeAction()
        } catch (e: Throwable) {
            println(api.log)
            throw e
        }
    }
}
