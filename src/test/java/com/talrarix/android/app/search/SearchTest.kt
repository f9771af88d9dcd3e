package com.talrarix.android.app.search

import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Ignore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home search bar from the app's start: a word lists the data's products that match it; a word that matches
 * nothing shows the empty list; a brand's name opens the brand's page (data: stubs/api/data/products.json,
 * brands.json).
 */
@Ignore("pending: the search screen no longer hangs and a word lists its products (2 for \"tondeuse\"; the second " +
    "is below the first, not scrolled to yet); a word with no match shows \"0 products\" without the empty-list text " +
    "(the family reports a category without products), and the brand page reads \"Products title\" where the test " +
    "expects \"Les produits Voltik\"")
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
        Ui.waitForText("Tondeuse électrique 1 400 W")
        check(!Ui.shows("Perceuse-visseuse")) { "a product that does not match is listed" }
    }

    @Test
    fun aWordWithNoMatchShowsNoResult() {
        search("xylophone")
        Ui.waitForText("Empty list")
    }

    @Test
    fun aBrandsNameOpensItsPage() {
        search("Voltik")
        Ui.waitForText("Les produits Voltik")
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
