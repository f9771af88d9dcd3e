package com.talrarix.android.app.search

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.seltaro.galbeza.brandpage.fragments.home.BrandFragment
import com.seltaro.galbeza.brandpage.fragments.pager.PagerAboutFragment
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home search bar from the app's start: a typed word shows its suggestions; a word lists the data's products that
 * match it; a word that matches nothing lists no product (0 products); a brand's name opens the brand's page, whose
 * "about" entry opens its pager (data: stubs/api/data/products.json, brands.json, categories.json).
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
        Ui.scrollToItemsUntilShown("Tondeuse électrique 1 400 W", within = "2 products")
        check(!Ui.shows("Perceuse-visseuse")) { "a product that does not match is listed" }
    }

    @Test
    fun aWordWithNoMatchShowsNoResult() {
        search("xylophone")
        // The product list of a search that finds nothing counts its products: none.
        Ui.waitUntil("\"0 products\"") { Ui.texts().any { it == "0 products" } }
    }

    @Test
    fun aTypedWordShowsItsSuggestions() {
        search("tondeuse", submit = false)
        // The autocomplete's categories for the word (categories.json), before any search is made.
        Ui.waitForText("Tondeuses")
    }

    @Test
    fun aBrandsNameOpensItsPage() {
        val main = search("Voltik")
        // The brand's page, with the brand's presentation (brands.json).
        Ui.waitForText("Outillage électroportatif pour les bricoleurs exigeants.")
        // Once shown, the page stays: the main screen that holds it is not closed.
        Ui.idle()
        assertTrue("the brand's page is not the main screen's", App.currentTab(main) is BrandFragment)
        assertFalse("the brand's page closed its screen", main.isFinishing)
    }

    @Test
    fun aBrandsAboutOpensItsPager() {
        val main = search("Voltik")
        Ui.waitForText("À propos de Voltik")
        Ui.click("À propos de Voltik")
        Ui.waitUntil("the about pager") { App.shown(App.currentTab(main) as? PagerAboutFragment) }
    }

    /** Taps the home search bar, types [word] and, when [submit], presses the keyboard's search key; returns the main
     *  screen. */
    private fun search(word: String, submit: Boolean = true): Activity {
        val main = App.startMain().get()
        try {
            Ui.waitUntil("the home search bar") { Ui.nodes().any { it.config.contains(SemanticsProperties.EditableText) } }
            Ui.clickTextField()
            Ui.waitUntil("the search screen") { Ui.nodes().any { it.config.contains(SemanticsActions.SetText) } }
            Ui.type(word)
            if (submit) Ui.imeAction()
        } catch (e: Throwable) {
            println(api.log)
            throw e
        }
        return main
    }
}
