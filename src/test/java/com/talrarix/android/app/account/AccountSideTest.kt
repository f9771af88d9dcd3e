package com.talrarix.android.app.account

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.injection.StringIds
import com.galbeza.lmfr.addresses.autocomplete.AddressAutocompleteActivity
import com.seltaro.galbeza.productpage.screens.ProductPages
import com.talrarix.android.app.main.viewrecently.ViewRecentlyFragment
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/**
 * The account side, signed in as the customer of stubs/api/data/customers.json: an address form's street field
 * takes a suggestion of the stand-in; deleting the account; the contact page's questions and the feedback rows;
 * every voucher through "see all"; ending the loyalty membership; the card preview's expiry date and barcode; the scan
 * & go history; the viewed products, cleared from the list that the home's recently viewed opens.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSideTest {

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

    @Test
    fun theStreetFieldTakesASuggestionOfTheStandInAndFillsTheForm() {
        val main = tab.signedIn()
        tab.opens(main, "Mes adresses", "AddressesFragment")
        Ui.waitForText("8 rue des Lilas")
        Ui.click("8 rue des Lilas")
        val form = tab.openStarted(main).get()
        Ui.waitForText("Numéro et rue")
        // The street field's chevron opens the suggestions, by the action the form names.
        Ui.clickIconBeside("Numéro et rue")
        val picker = App.started().lastOrNull { it.action == "autocomplete_addresses" }
        assertNotNull("the street field opened no suggestions; log:\n${api.log}", picker)
        val resolved = main.packageManager.resolveActivity(picker!!, 0)
        assertEquals("the suggestions' screen", AddressAutocompleteActivity::class.java.name, resolved?.activityInfo?.name)
        val suggestions = Robolectric.buildActivity(AddressAutocompleteActivity::class.java,
            Intent(picker).setClassName(resolved!!.activityInfo.packageName, resolved.activityInfo.name)).setup()
        // The sheet (its own window, which Material names "Close sheet") starts from the street the form holds.
        Ui.waitUntil("the suggestions' sheet") { Ui.topNodes("Close sheet").isNotEmpty() }
        Ui.typeInFront("Artisans", 0, within = "Close sheet")
        Ui.waitForText("12 rue des Artisans")
        assertTrue(api.log.contains("GET /customer/api/v1/addresses/autocomplete -> 200"))
        Ui.click("12 rue des Artisans")
        Ui.waitUntil("the suggestions to close") { suggestions.get().isFinishing }
        shadowOf(form).receiveResult(picker, shadowOf(suggestions.get()).resultCode, shadowOf(suggestions.get()).resultIntent)
        suggestions.pause().stop().destroy()
        // The form's fields: the street, postal code and city of the suggestion.
        fun fields() = Ui.topNodes("Enregistrer").mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        Ui.waitUntil("the suggestion in the form; fields: ${fields()}") { "12 rue des Artisans" in fields() }
        assertTrue(fields().containsAll(listOf("93200", "Saint-Denis")))
        assertFalse("8 rue des Lilas" in fields())
    }

    @Test
    fun deletingTheAccountEndsOnTheSignedOutAccountTab() {
        val main = tab.signedIn()
        tab.opens(main, main.getString(StringIds.stringG), "SettingsFragment")
        tab.opens(main, main.getString(StringIds.deleteAccountLabel), "DeleteAccountFragment")
        Ui.click(main.getString(StringIds.deleteAccountButton))
        Ui.waitForText(main.getString(StringIds.deleteAccountDialogConfirm))
        Ui.click(main.getString(StringIds.deleteAccountDialogConfirm))
        Ui.waitUntil("the account tab; log:\n${api.log}") { App.currentTab(main)?.javaClass?.name == App.ACCOUNT_FRAGMENT }
        Ui.waitForText(main.getString(StringIds.signInButton))
        assertFalse(Ui.shows("Marie"))
        assertTrue(api.log.contains("POST /customer/api/v1/clear-cache -> 2"))
    }

    @Test
    fun aQuestionOfTheContactPageOpensItsPage() {
        val main = tab.signedIn()
        tab.opens(main, main.getString(StringIds.stringH), "ContactUsFragment")
        Ui.scrollUntilShown("Suivre ma commande")
        Ui.click("Suivre ma commande")
        val page = api.baseUrl + "stores/faq/suivre-ma-commande.html"
        val started = App.started().lastOrNull { it.getStringExtra("args-webview-url") != null }
        assertEquals("the question's page; log:\n${api.log}", page, started?.getStringExtra("args-webview-url"))
        Robolectric.buildActivity(App.activityClass(started!!.component!!.className), started).setup()
        Ui.waitUntil("the page in the web view") {
            Ui.views().filterIsInstance<WebView>().any { shadowOf(it).lastLoadedUrl == page }
        }
    }

    @Test
    fun aFeedbackRowOpensItsTarget() {
        val main = tab.signedIn()
        tab.opens(main, main.getString(StringIds.stringI), "FeedbacksFragment")
        tab.opens(main, "Nous contacter", "ContactUsFragment")
        assertTrue(api.log.contains("GET /customer/api/v1/sections -> 200"))
    }

    @Test
    fun seeAllListsEveryVoucher() {
        val main = tab.signedIn()
        tab.opens(main, main.getString(StringIds.seeAll), "VoucherListFragment")
        for (voucher in listOf("Livraison offerte", "10 € offerts pour votre déménagement", "-15 % sur la peinture",
                "5 € offerts sur le jardin", "Location d'utilitaire à -20 %", "Découpe du bois offerte")) {
            Ui.scrollUntilShown(voucher)
        }
    }

    @Test
    fun theAccountTabsVoucherCardIsHalfAsHighAsItIsWide() {
        tab.signedIn()
        Ui.scrollUntilShown("Livraison offerte")
        // The card is the clickable that holds the voucher's title.
        var card = Ui.nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Livraison offerte" } }
        while (card.config.getOrNull(SemanticsActions.OnClick) == null) card = card.parent!!
        assertEquals("the card's height; its size: ${card.size}", card.size.width / 2f, card.size.height.toFloat(), 2f)
    }

    @Test
    fun endingTheMembershipReachesTheStandInAndTheAccountShowsNoCard() {
        val main = tab.signedIn()
        tab.opens(main, "1250", "LoyaltyFragment")
        tab.opens(main, main.getString(di.StringRes.cancellation), "LoyaltyTerminationFragment")
        Ui.click(main.getString(com.talrarix.android.app.R.string.loyalty_termination_cancel))
        Ui.waitForText(main.getString(res.StringRes.terminationAlertConfirm))
        Ui.click(main.getString(res.StringRes.terminationAlertConfirm))
        Ui.waitForText(main.getString(com.talrarix.android.app.R.string.loyalty_termination_done))
        // The request's answer leaves the app open on the termination's done page.
        assertFalse("the app closed", main.isFinishing)
        assertTrue(api.log.contains("POST /customer/api/v1/refresh-session -> 2"))
        Ui.click(main.getString(com.talrarix.android.app.R.string.loyalty_termination_done))
        Ui.waitUntil("the account tab; log:\n${api.log}") { App.currentTab(main)?.javaClass?.name == App.ACCOUNT_FRAGMENT }
        Ui.waitForText("Marie")
        Ui.waitUntil("the card gone from the account tab") { !Ui.shows("1250") }
        assertFalse(Ui.shows(main.getString(StringIds.scannerButtonLabel)))
    }

    @Test
    fun theCardPreviewShowsTheCardsExpiryDate() {
        val main = tab.signedIn()
        Ui.scrollUntilShown(main.getString(StringIds.scannerButtonLabel))
        Ui.click(main.getString(StringIds.scannerButtonLabel))
        // The stand-in's card ends on 31 March 2030.
        Ui.waitForText(main.getString(di.StringRes.cardPreviewExpirationDate, "31/03/30"))
    }

    /** On a phone of 800 dp, where the barcode has room below the card's rows. */
    @Test
    @Config(qualifiers = "+h800dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels: the barcode as the sheet draws it
    fun theCardPreviewDrawsTheCardsBarcode() {
        val main = tab.signedIn()
        Ui.scrollUntilShown(main.getString(StringIds.scannerButtonLabel))
        Ui.click(main.getString(StringIds.scannerButtonLabel))
        Ui.waitForText(main.getString(di.StringRes.cardPreviewExpirationDate, "31/03/30"))
        Ui.waitUntil("the card's barcode drawn") { drawsABarcode(Ui.roots().last()) }
    }

    /** Whether [view], drawn, holds a barcode: rows that cross at least 40 bars, alike over 8 pixels. */
    private fun drawsABarcode(view: View): Boolean {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val rows = (0 until bitmap.height).map { y ->
            IntArray(bitmap.width).also { bitmap.getPixels(it, 0, bitmap.width, 0, y, bitmap.width, 1) }
                .map { Color.red(it) + Color.green(it) + Color.blue(it) < 384 }
        }
        return (0 until rows.size - 8).any { y ->
            rows[y].zipWithNext().count { (a, b) -> a != b } >= 40 && (1..8).all { rows[y + it] == rows[y] }
        }
    }

    @Test
    fun theScanAndGoHistoryListsThePastCart() {
        val main = tab.signedIn()
        tab.opens(main, "Mes tickets de caisse", "ReceiptsFragment")
        tab.opens(main, main.getString(com.seltaro.galbeza.purchases.R.string.receipts_brirotia_banner_title), "BrirotiaHistoryFragment")
        Ui.waitUntil("the past cart; log:\n${api.log}") { Ui.texts().any { it.contains("rs20251115") } }
        assertTrue("its total; shown: ${Ui.texts()}", Ui.texts().any { Regex("""48[.,]90""").containsMatchIn(it) })
    }

    @Test
    fun clearingTheViewedProductsLeavesNoneListed() {
        val screen = App.open(App.pushLink("PRODUCT", "10000004"))
        val main = screen.get()
        ProductPages.waitForPage(main, "Coffret de tournevis 6 pièces") // the page keeps the product in the history
        main.onBackPressed()
        val seeAll = main.getString(StringIds.recentlyViewedSubtitle)
        Ui.scrollToItemsUntilShown(seeAll)
        Ui.click(seeAll)
        Ui.waitUntil("the viewed product") { App.currentTab(main) is ViewRecentlyFragment && Ui.shows("Coffret de tournevis") }
        Ui.click(main.getString(StringIds.clearHistory)) // the list's last row, then the dialog's button
        Ui.click(main.getString(StringIds.clearHistory))
        screen.pause().resume() // the history, cleared, is read again
        Ui.waitUntil("no viewed product left") { !Ui.shows("Coffret de tournevis") }
    }
}
