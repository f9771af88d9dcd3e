package com.talrarix.android.app.home

import android.graphics.Rect
import android.net.Uri
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.StringIds
import com.seltaro.galbeza.deeplinking.fragment.WebviewFragment
import com.seltaro.galbeza.nomenclature.fragments.family.FamilyFragment
import com.seltaro.galbeza.nomenclature.fragments.node.NodeFragment
import com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragment
import com.seltaro.galbeza.productpage.screens.ProductPages
import com.seltaro.galbeza.productpage.screens.ProductPages.waitFor
import com.seltaro.galbeza.tech.medialoader.views.HomeBannerContainerRecycler
import com.seltaro.galbeza.tech.navigation.main.createMainIntent
import com.talrarix.android.app.R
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
 * The home feed's widgets, a link and the store stock, from the launcher against the API stand-in: the highlight
 * opens its category, great deals' "see all" and a great deals link list the great deals, the feature cards (store
 * services, season catalogue, gift card) and an event banner open their targets on a finger's tap, the account link
 * opens the account tab, and a product page's "see stocks" lists the stores with the product's stock in each.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedAndLinksTest {
    companion object {
        @BeforeClass @JvmStatic
        fun setUp() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }

        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */
        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()

        const val STORE_SEARCH = "com.seltaro.galbeza.store.activities.search.StoreSearchActivity"
    }

    @get:Rule val api = ApiStandIn()

    @get:Rule val printLog = object : TestWatcher() {
        override fun failed(e: Throwable, description: Description) = System.err.print(api.log)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Scrolls the home feed item by item until the view that reads [text] (a card drawn by views) shows whole
     *  above the bottom navigation, where a finger reaches it, and stays there over a frame (the feed laid out). */
    private fun scrollFeedTo(text: String) {
        Ui.waitUntil("the feed") { Ui.shows("Les jours du jardin") || Ui.shows(text) } // its first widget, or a scrolled feed
        val shownWhole = Rect()
        var settled: Rect? = null
        for (index in 0 until 20) {
            val view = Ui.views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().contains(text) }
            if (view != null && view.getGlobalVisibleRect(shownWhole) && shownWhole.height() == view.height) {
                if (shownWhole == settled) return
                settled = Rect(shownWhole)
                Ui.idle()
                continue
            }
            val list = Ui.topNodes().filter { it.config.contains(SemanticsProperties.VerticalScrollAxisRange) }
                .maxBy { it.config[SemanticsProperties.VerticalScrollAxisRange].maxValue() } // the feed, not an empty list
            try {
                list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
            } catch (pastTheEnd: IllegalArgumentException) {
                // the last items stay where the list's end leaves them
            }
            Ui.idle(300)
        }
        fail("\"$text\" never came into reach; shown: ${Ui.texts().filter { it.isNotBlank() }}")
    }

    /** Brings the feature cards (a row of cards drawn by views, under its title) into reach and swipes the row until
     *  the card that reads [text] shows whole. */
    private fun swipeFeatureCardsTo(text: String) {
        val title = app.getString(StringIds.featureCardsTitle)
        fun row(): RecyclerView {
            scrollFeedTo(title) // again each time: a late answer may lay the feed out anew, back at its top
            return Ui.views().filterIsInstance<HomeBannerContainerRecycler>().single { it.title == title }.recyclerView
        }
        val shownWhole = Rect()
        for (position in 0 until row().adapter!!.itemCount) {
            (row().layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            Ui.idle(300)
            val card = Ui.views().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            if (card != null && card.getGlobalVisibleRect(shownWhole) && shownWhole.width() == card.width) return scrollFeedTo(text)
        }
        fail("the card \"$text\" never showed whole; shown: ${Ui.texts().filter { it.isNotBlank() }}")
    }

    @Test
    fun theHighlightOpensItsCategory() {
        val main = App.startMain().get()
        Ui.waitForText("Les jours du jardin") // home.json's highlight, which leads to the category cat-jardin
        Ui.click("J'en profite")
        waitFor(main, NodeFragment::class.java)
        Ui.waitForText("Tondeuses") // a sub-category of "Jardin"
    }

    @Test
    fun greatDealsSeeAllListsTheGreatDeals() {
        val main = App.startMain().get()
        val seeAll = app.getString(StringIds.greatDealsSubtitle)
        Ui.scrollToItemsUntilShown(seeAll)
        Ui.click(seeAll)
        waitFor(main, FamilyFragment::class.java)
        Ui.waitForText("Perforateur SDS+ 800 W") // a product of the data with a former price
    }

    @Test
    fun aFeatureCardOpensItsPageOnATap() {
        val main = App.startMain().get()
        val services = app.getString(StringIds.homePageBannerStoreServicesBandeauPrincipalTitre)
        scrollFeedTo(services)
        Ui.tap(services)
        waitFor(main, WebviewFragment::class.java)
        assertEquals("the store services card opens the web front", Uri.parse(api.baseUrl).port,
            Uri.parse(App.currentTab(main)!!.arguments?.getString("url")).port)
    }

    @Test
    fun theCatalogueAndGiftCardCardsOpenTheirPagesOnATap() {
        val main = App.startMain().get()
        // the remote config's catalogue address, and the country configuration's gift card page (customization.json)
        for ((card, page) in listOf(StringIds.homePageBannerCatalogueDeSaisonBandeauPrincipalTitre to "pages/catalog",
                StringIds.homePageBannerCarteCadeauBandeauPrincipalTitre to "pages/gift-card")) {
            swipeFeatureCardsTo(app.getString(card))
            Ui.tap(app.getString(card))
            waitFor(main, WebviewFragment::class.java)
            assertEquals(api.baseUrl + page, shadowOf((App.currentTab(main) as WebviewFragment).webView).lastLoadedUrl)
            (main as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            Ui.waitUntil("the home tab again") { App.currentTab(main)?.javaClass?.name == App.FIRST_TAB && App.shown(App.currentTab(main)) }
        }
    }

    @Test
    fun aGreatDealsLinkListsTheGreatDeals() {
        App.startMain()
        val main = App.open(App.pushLink("GREAT_DEALS", "")).get()
        waitFor(main, FamilyFragment::class.java)
        Ui.waitForText("Perceuse-visseuse sans fil 18 V")
        Ui.waitForText("Perforateur SDS+ 800 W")
    }

    @Test
    fun anEventBannerOpensItsProductOnATap() {
        val main = App.startMain().get()
        scrollFeedTo("Retrait en 2 heures") // banners.json: its link is product 10000001's web page
        Ui.tap("Retrait en 2 heures")
        waitFor(main, ProductHomeFragment::class.java)
        assertEquals("the banner's product", "10000001", App.currentTab(main)!!.arguments?.getString("product"))
    }

    @Test
    fun theAccountShortcutOpensTheAccountTab() {
        val main = App.open(app.createMainIntent()!!.putExtra("shortcut_id", "shortcut_my_account")).get()
        Ui.waitUntil("the account tab") { App.currentTab(main).let { App.shown(it) && it!!.javaClass.name == App.ACCOUNT_FRAGMENT } }
    }

    @Test
    fun seeStocksListsTheStoresWithTheProductsStock() {
        ProductPages.open("10000004", "Coffret de tournevis 6 pièces")
        Ui.scrollToItemsUntilShown("Voir les stocks")
        Ui.click("Voir les stocks")
        val intent = App.started().last { it.component?.className == STORE_SEARCH }
        Robolectric.buildActivity(App.activityClass(STORE_SEARCH), intent).setup()
        // products.json: 30 in Paris Nord, none in Paris Sud, 8 in Lyon Est
        fun inStock(quantity: Int) = app.resources.getQuantityString(R.plurals.availability_state_quantity_available, quantity, quantity)
        Ui.waitForText("Paris Sud")
        Ui.waitForText(inStock(30))
        Ui.waitForText(inStock(8))
        Ui.waitForText(app.getString(R.string.availability_state_out_of_stock))
    }
}
