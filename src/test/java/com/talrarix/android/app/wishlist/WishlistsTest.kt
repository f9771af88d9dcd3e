package com.talrarix.android.app.wishlist

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.injection.StringIds
import app.injection.ViewIds
import app.resources3.StringRes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragment
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The favourites tab, from the app's start against the API stand-in, signed in as the data's customer: the
 * customer's wish lists; creating (an empty name is refused), renaming and deleting a list; adding a product from
 * its page to a list and removing it from the list; a list's products going to the cart (the cart count comes from
 * the stand-in's cart) and a product located in the store.
 */
@RunWith(RobolectricTestRunner::class)
class WishlistsTest {
    companion object {
        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */
        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()

        @BeforeClass @JvmStatic
        fun installKeyStore() = FakeAndroidKeyStore.install()

        const val EMAIL = "marie.durand@example.com"
        const val PASSWORD = "Jardin-2024"
        const val PRODUCT_ON_MAP = "com.seltaro.galbeza.store.activities.productonmap.ProductOnMapActivity"
    }

    @get:Rule val api = ApiStandIn()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun listsAreCreatedRenamedAndDeleted() {
        openLists()
        Ui.waitForText("Peinture chambre")
        val ok = context.getString(android.R.string.ok)

        Ui.click("Adicionar lista")
        Ui.waitForText(context.getString(StringRes.createWishlistTitle))
        assertFalse("a list without a name can't be created", Ui.enabled(ok))
        Ui.typeInFront("Salle de bain")
        Ui.click(ok)
        Ui.waitForText("Salle de bain")

        openMenuOf("Jardin")
        Ui.waitForText("Edit list's name")
        Ui.click("Edit list's name")
        val rename = context.getString(StringRes.renameWishlistTitle)
        Ui.waitForText(rename)
        Ui.typeInFront("Jardin d'hiver", within = rename)
        Ui.click(ok)
        Ui.waitForText("Jardin d'hiver")

        openMenuOf("Peinture chambre")
        Ui.waitForText("Delete")
        Ui.click("Delete")
        // The list goes only once the confirmation's "Delete" is pressed.
        Ui.waitForText("Are you sure you want to delete the list along with its products?")
        Ui.waitUntil("the menu to close") { Ui.roots().none { it.javaClass.simpleName == "PopupLayout" } }
        Ui.click("Delete")
        Ui.waitUntil("the deleted list to go") { !Ui.shows("Peinture chambre") }
    }

    @Test
    fun aProductIsAddedToAListFromItsPageAndRemovedFromIt() {
        val main = openLists()
        Ui.click("Jardin")
        Ui.waitForText("Tuyau d'arrosage 25 m")
        Ui.click("Tuyau d'arrosage 25 m")
        Ui.waitUntil("the product's page") { App.currentTab(main) is ProductHomeFragment && App.shown(App.currentTab(main)) }
        tapFavourite()
        Ui.waitForText("Peinture chambre")
        Ui.click("Peinture chambre")

        Ui.click(context.getString(StringIds.favoritesLabel))
        Ui.click("Peinture chambre")
        Ui.waitForText("Tuyau d'arrosage 25 m")
        Ui.clickIconBeside("Tuyau d'arrosage 25 m")
        Ui.click(context.getString(StringRes.removeFromList))
        Ui.click(context.getString(StringRes.confirmDelete))
        Ui.waitUntil("the removed product to go") { !Ui.shows("Tuyau d'arrosage 25 m") }
        Ui.waitForText("Peinture murs et plafonds blanc mat 10 L")
    }

    @Test
    fun aListGoesToTheCartAndLocatesItsProductInTheStore() {
        val main = openLists()
        Ui.click("Mes favoris")
        Ui.waitForText("Tuyau d'arrosage 25 m")
        Ui.click(context.getString(resources.R.string.common_add_to_basket))
        val tabs = main.findViewById<BottomNavigationView>(ViewIds.bottomNavigation)
        // The favourites item carries the cart's count: the stand-in's cart now holds 1 + 2 of the list's products.
        Ui.waitUntil("the cart count") { tabs.getBadge(ViewIds.favoritesItem)?.let { it.isVisible && it.number == 3 } == true }

        Ui.clickIconBeside("Tuyau d'arrosage 25 m")
        Ui.click(context.getString(StringRes.locateItem))
        val map = App.started().lastOrNull { it.component?.className == PRODUCT_ON_MAP }
        assertTrue("locating a product opens the store's map", map?.getStringExtra("arg-productonmap-productid") == "10000011")
    }

    /** Starts the app, opens the favourites tab and signs in as the data's customer; returns the main screen once
     *  the customer's lists show. */
    private fun openLists(): Activity {
        val main = App.startMain().get()
        Ui.click(context.getString(StringIds.favoritesLabel))
        App.signInOnStartedScreen(main, EMAIL, PASSWORD) { api.log }
        Ui.waitForText("Jardin")
        return main
    }

    /** Taps the menu button (its icon reads "menu") of the list row titled [title]. */
    private fun openMenuOf(title: String) {
        fun menus(n: SemanticsNode): List<SemanticsNode> = n.children.flatMap { child ->
            (if ("menu" in child.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()) listOf(child)
            else emptyList()) + menus(child)
        }
        var row: SemanticsNode? = Ui.nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title } }
        assertNotNull("no list reads $title", row)
        while (row != null && menus(row).isEmpty()) row = row.parent
        var button: SemanticsNode? = row?.let { menus(it).first() }
        while (button != null && button.config.getOrNull(SemanticsActions.OnClick) == null) button = button.parent
        assertNotNull("no menu button beside $title", button)
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        Ui.idle()
    }

    /** Taps the product page's favourite action: the top bar's actions are icons, the favourite just before the
     *  share action (the last one). */
    private fun tapFavourite() {
        val topBar = 64 * context.resources.displayMetrics.density
        fun icons() = Ui.topNodes().filter {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.bottom <= topBar &&
                it.config.getOrNull(SemanticsProperties.Text) == null
        }.sortedBy { it.boundsInRoot.left }
        // The page's top bar is laid out a few frames after the page shows.
        Ui.waitUntil("the product page's top bar to show its actions") { icons().size >= 2 }
        val icons = icons()
        icons[icons.size - 2].config[SemanticsActions.OnClick].action!!.invoke()
        Ui.idle(300)
    }
}
