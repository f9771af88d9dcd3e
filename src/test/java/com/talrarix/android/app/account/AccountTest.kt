package com.talrarix.android.app.account

import android.app.Activity
import app.injection.StringIds
import com.seltaro.galbeza.wallet.WalletStringIds
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account tab, signed in as the customer of stubs/api/data/customers.json: each entry opens the screen its
 * navigation names; logging out asks first and shows the signed-out tab; the loyalty card shows the points and
 * opens their conversion; deleting a card from the wallet removes it from the stand-in and the list.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    companion object {

        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */

        @AfterClass @JvmStatic

        fun stopStandIn() = ApiStandIn.stop()

        /** The encrypted preferences need the device's key store; the app reads its addresses when it is created. */
        @BeforeClass @JvmStatic
        fun installKeyStoreAndStandIn() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }
    }

    @get:Rule val api = ApiStandIn()

    private fun signedIn(): Activity {
        val main = App.startMain().get()
        App.signIn(main, "marie.durand@example.com", "Jardin-2024", "Marie")
        return main
    }

    private fun opens(main: Activity, entry: String, screen: String) {
        Ui.scrollUntilShown(entry)
        Ui.click(entry)
        Ui.waitUntil("$entry to open $screen; log:\n${api.log}") { App.currentTab(main)?.javaClass?.simpleName == screen }
    }

    private fun back(main: Activity) {
        main.onBackPressed()
        Ui.waitUntil("the account tab") { App.currentTab(main)?.javaClass?.name == App.ACCOUNT_FRAGMENT }
        Ui.scroll(-10_000f)
    }

    @Test
    fun eachEntryOfTheAccountTabOpensItsScreen() {
        val main = signedIn()
        for ((entry, screen) in listOf(
            "Mes commandes" to "OrdersFragment",
            "Mes tickets de caisse" to "ReceiptsFragment",
            "Mes favoris" to "WishlistsFragment",
            "Mes adresses" to "AddressesFragment",
            "Mes moyens de paiement" to "WalletFragment",
            main.getString(StringIds.stringH) to "ContactUsFragment",
            main.getString(StringIds.stringI) to "FeedbacksFragment",
            main.getString(StringIds.stringG) to "SettingsFragment",
        )) {
            opens(main, entry, screen)
            back(main)
        }
    }

    @Test
    fun loggingOutAsksThenShowsTheSignedOutTab() {
        val main = signedIn()
        val logout = main.getString(StringIds.logout)
        Ui.scrollUntilShown(logout)
        val windows = Ui.roots().size
        Ui.click(logout)
        Ui.waitUntil("the confirmation") { Ui.roots().size > windows }
        Ui.click(logout)
        Ui.waitForText(main.getString(StringIds.signInButton))
        assertEquals(App.ACCOUNT_FRAGMENT, App.currentTab(main)?.javaClass?.name)
        assertFalse(Ui.shows("Marie"))
    }

    @Test
    fun theLoyaltyCardShowsThePointsAndOpensTheirConversion() {
        val main = signedIn()
        opens(main, "1250", "LoyaltyFragment")
        Ui.waitForText("1250")
        opens(main, main.getString(resources.R.string.loyalty_convert_points), "LoyaltyConversionFragment")
    }

    @Test
    fun theWalletListsTheCardsAndDeletingOneRemovesIt() {
        val main = signedIn()
        opens(main, "Mes moyens de paiement", "WalletFragment")
        Ui.waitForText("4242")
        Ui.waitForText("0005")
        // The bin on the expired card, the one ending 0005 (the icon has no text; the pager's pages need not stand
        // in the semantics tree in their order).
        Ui.clickIconBeside("0005")
        Ui.waitForText(main.getString(WalletStringIds.removeCardTitle))
        Ui.click(main.getString(WalletStringIds.removeCardConfirm))
        Ui.waitUntil("the card to go; log:\n${api.log}") { !Ui.shows("0005") }
        assertTrue(api.log.contains("DELETE /wallet/v1/payment-cards/PC-2 -> 2"))
        assertTrue(Ui.shows("4242"))
    }
}
