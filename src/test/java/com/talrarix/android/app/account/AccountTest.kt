package com.talrarix.android.app.account

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.android.controller.ActivityController

/**
 * The account tab, signed in as the customer of stubs/api/data/customers.json: each entry opens the screen its
 * navigation names; logging out asks first and shows the signed-out tab; the loyalty card shows the points and
 * opens their conversion; deleting a card from the wallet removes it from the stand-in and the list; the profile's
 * form changes the name the tab shows and can't be sent with a required field left empty; upgrading to the other
 * programme shows it subscribed; a receipt's invoice is fetched and opens in the PDF screen.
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

    private val tab = AccountTab(api)

    private fun signedIn(): Activity = tab.signedIn()

    private fun openStarted(main: Activity): ActivityController<out Activity> = tab.openStarted(main)

    private fun backFrom(screen: ActivityController<out Activity>) = tab.backFrom(screen)

    private fun opens(main: Activity, entry: String, screen: String) = tab.opens(main, entry, screen)

    private fun back(main: Activity) = tab.back(main)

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

    @Test
    fun theProfileFormChangesTheNameAndRefusesAnEmptyRequiredField() {
        val main = signedIn()
        Ui.scrollUntilShown("Mes informations")
        Ui.click("Mes informations")
        val form = openStarted(main)
        val save = "Enregistrer"
        Ui.waitUntil("the profile's form; log:\n${api.log}") { Ui.shows(save) }
        // The first name (the form's first text field) emptied: the form can't be sent.
        Ui.typeInFront("", 0, within = save)
        assertFalse("the form can be sent without a first name", Ui.enabled(save))
        Ui.typeInFront("Léa", 0, within = save)
        assertTrue("a first name makes the form ready", Ui.enabled(save))
        assertFalse("sent without a first name", api.log.contains("PUT /customer/api/v1/dynamic-forms/"))
        Ui.click(save)
        backFrom(form)
        assertTrue(api.log.contains("PUT /customer/api/v1/dynamic-forms/update-customer -> 200"))
        Ui.scroll(-10_000f)
        Ui.waitUntil("the new name on the account tab; log:\n${api.log}") { Ui.shows("Léa Durand") }
    }

    /** The texts of [node] and the nodes under it. */
    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsUnder(it) }

    @Test
    fun upgradingToTheOtherProgrammeShowsItSubscribed() {
        val main = signedIn()
        opens(main, "1250", "LoyaltyFragment")
        opens(main, main.getString(di.StringRes.upgrade), "LoyaltyProgramsFragment")
        Ui.waitForText("Carte Maison Pro")
        Ui.click("Carte Maison Pro")
        opens(main, main.getString(com.seltaro.galbeza.loyaltysubscription.R.string.loyalty_programs_subscribe), "LoyaltySubscriptionFragment")
        val join = main.getString(resources.R.string.loyalty_subscription_subscribe)
        Ui.waitForText(join)
        assertFalse("joining before the terms are accepted", Ui.enabled(join))
        // The terms' check box (it has no text of its own).
        val terms = Ui.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            ?: error("no check box for the terms; shown: ${Ui.texts()}")
        terms.config[SemanticsActions.OnClick].action!!.invoke()
        Ui.idle()
        Ui.click(join)
        Ui.waitForText(main.getString(resources.R.string.loyalty_subscription_dialog_title))
        assertTrue(api.log.contains("POST /customer/api/v1/loyalty/programs/prog-pro/upgrade -> 2"))
        Ui.click(main.getString(resources.R.string.loyalty_subscription_dialog_button))
        Ui.waitUntil("the programmes again; log:\n${api.log}") { App.currentTab(main)?.javaClass?.simpleName == "LoyaltyProgramsFragment" }
        // The current programme's badge now stands on the card of the programme joined.
        val current = main.getString(resources.R.string.badge_current_program)
        Ui.waitUntil("the joined programme marked current; log:\n${api.log}") {
            Ui.nodes().any { card ->
                card.config.getOrNull(SemanticsActions.OnClick) != null && textsUnder(card).let { "Carte Maison Pro" in it && current in it }
            }
        }
    }

    @Test
    fun aReceiptsInvoiceIsFetchedAndOpensInThePdfScreen() {
        val main = signedIn()
        opens(main, "Mes tickets de caisse", "ReceiptsFragment")
        Ui.waitForText("0101-0003-000451")
        Ui.click("0101-0003-000451")
        Ui.waitUntil("the receipt's detail; log:\n${api.log}") { App.currentTab(main)?.javaClass?.simpleName == "ReceiptDetailFragment" }
        opens(main, main.getString(purchases.R.string.receipt_detail_download_invoice), "InvoicePdfMediaFragment")
        Ui.waitUntil("the invoice; log:\n${api.log}") { api.log.contains("GET /customer/api/v1/invoice -> 200") }
        // The PDF saved and handed to the viewer, which then offers its page buttons. (The viewer's pages are drawn
        // by a native library that Robolectric doesn't run.)
        Ui.waitForText(main.getString(com.talrarix.android.app.R.string.invoice_previous_page))
    }
}
