package com.talrarix.android.app.account

import android.app.Activity
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.webkit.WebResourceRequest
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.injection.StringIds
import app.injection.ViewIds
import cardres.NavDestinations
import com.seltaro.galbeza.card.activities.CardActivity
import com.seltaro.galbeza.card.fragments.loyalty.LoyaltyFragment
import com.seltaro.galbeza.card.fragments.loyalty.compose.LoyaltyDetailsEmptyRewardsView
import com.seltaro.galbeza.card.fragments.loyalty.compose.LoyaltyDetailsEmptyVouchersView
import com.seltaro.galbeza.dynamic_form.DynamicFormActivity
import com.seltaro.galbeza.dynamic_form.RemoveLoadingScreenUpdate
import com.seltaro.galbeza.dynamic_form.reduceState
import com.seltaro.galbeza.wallet.funding.detail.FundingItemDetailFragment
import com.seltaro.galbeza.wallet.funding.webview.FundingWebViewFragment
import com.seltaro.galbeza.wallet.WalletStringIds
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Onboarding
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The account tab, signed in as the customer of stubs/api/data/customers.json: each entry opens the screen its
 * navigation names; logging out asks first and shows the signed-out tab; the loyalty card shows the points and
 * opens their conversion; deleting a card from the wallet removes it from the stand-in and the list; the profile's
 * form changes the name the tab shows and can't be sent with a required field left empty; upgrading to the other
 * programme (its complete default address not flagged) shows it subscribed; a receipt's invoice is fetched and opens
 * in the PDF screen; converting points gives the card a voucher; the loyalty card's launcher shortcut opens the loyalty
 * page; funding the wallet goes through the payment page to the funding's detail.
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

    /** An exception that no thread catches ends the app on a device (a screen navigated from an io thread throws
     *  there): the test fails on it. */
    @get:Rule val noCrash = object : ExternalResource() {
        private val uncaught = Collections.synchronizedList(mutableListOf<Throwable>())
        private var previous: Thread.UncaughtExceptionHandler? = null

        override fun before() {
            previous = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        }

        override fun after() {
            Thread.setDefaultUncaughtExceptionHandler(previous)
            uncaught.firstOrNull()?.let { throw AssertionError("the app crashed: $it", it) }
        }
    }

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
    fun theLoyaltyCardShowsThePointsAndConvertsThemIntoAVoucher() {
        val main = signedIn()
        opens(main, "1250", "LoyaltyFragment")
        Ui.waitForText("1250")
        assertTrue("the points as they are, no blank before them; shown: ${Ui.texts()}", "1250" in Ui.texts())
        opens(main, main.getString(resources.R.string.loyalty_convert_points), "LoyaltyConversionFragment")
        // The amount is chosen on the picker's wheel (one value down from "-": the first the points reach), then
        // converted and confirmed.
        Ui.click(main.getString(res.R.string.screen_loyalty_conversion_hint_select))
        turnWheelTo("500 points")
        Ui.click(main.getString(res.R.string.common_modal_button_cta))
        Ui.click(main.getString(res.R.string.screen_loyalty_conversion_create_button))
        Ui.click(main.getString(res.R.string.screen_loyalty_conversion_modal_button))
        Ui.waitUntil("the conversion; log:\n${api.log}") { api.log.contains("POST /customer/api/v1/redeem-voucher -> 204") }
        // The points fell by 500, and the card tab lists the voucher the picker offered for them.
        Ui.waitForText("750 points")
        Ui.clickId(ViewIds.thirdTabDestination)
        Ui.waitUntil("the card tab; log:\n${api.log}") { App.currentTab(main)?.javaClass?.simpleName == "CardFragment" }
        // The new voucher (its label, and the validity the stand-in gives converted points).
        Ui.waitForText("Bon de 5 €")
        Ui.waitForText("Valable 3 mois")
    }

    /** The loyalty header under the card lists the current programme's advantages in their own wording. */
    @Test
    fun theLoyaltyHeaderListsTheProgrammesAdvantages() {
        signedIn()
        Ui.scrollUntilShown("1 point par euro dépensé.")
        Ui.scrollUntilShown("500 points donnent un bon de 5 €.")
    }

    /** Turns the value picker's wheel (the dialog in front) until [value] stands in its band: the wheel scrolls by
     *  the distance from the value in the band to [value], as a finger's drag does, and snaps once it stops. */
    private fun turnWheelTo(value: String) {
        Ui.waitForText(value)
        val front = Ui.topNodes(value)
        fun top(text: String) = front.first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } }.boundsInRoot.top
        val wheel = front.first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        wheel.config[SemanticsActions.ScrollBy].action!!.invoke(0f, top(value) - top("-"))
        Ui.idle(1_000)
    }

    /** The loyalty page's empty rewards and empty vouchers each show their own section's logo (the placeholder art
     *  of res/drawable: ic_reward_logo_features #66C0CC, ic_vouchers_logo_features #7066CC). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels: the logos as drawn
    fun theEmptyRewardsAndVouchersShowTheirOwnLogos() {
        App.releaseComposeDispatcher()
        fun colours(content: @Composable () -> Unit): Set<Int> {
            val root = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent(content = content) }.window.decorView
            Ui.idle()
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            return IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }.toSet()
        }
        assertTrue("the rewards' logo", Color.parseColor("#66C0CC") in colours { LoyaltyDetailsEmptyRewardsView() })
        assertTrue("the vouchers' logo", Color.parseColor("#7066CC") in colours { LoyaltyDetailsEmptyVouchersView() })
    }

    @Test
    fun theLoyaltyCardShortcutShowsTheLoyaltyPage() {
        val main = signedIn()
        // Signed in with a loyalty card, the app publishes the card's shortcut; the launcher starts its intent in a
        // new task, where the screens before it are gone.
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.firstOrNull { it.id == "shortcut_fidelity" }
        assertNotNull("no loyalty card shortcut after signing in", shortcut)
        tab.mainScreen.pause().stop().destroy()
        tab.mainScreen = Robolectric.buildActivity(App.activityClass(App.MAIN_ACTIVITY), Onboarding.run(shortcut!!.intent)).setup()
        Ui.idle(300)
        val opened = App.started().lastOrNull { it.component?.className == CardActivity::class.java.name }
            ?: error("the shortcut opened no card; log:\n${api.log}")
        val card = Robolectric.buildActivity(CardActivity::class.java, opened).setup().get()
        Ui.waitUntil("the loyalty page; log:\n${api.log}") { Ui.currentFragment(card, NavDestinations.navHostFragment) is LoyaltyFragment }
        Ui.waitForText("1250")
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
        // The request runs in the background; the card goes once the stand-in has removed it.
        Ui.waitUntil("the card to go; log:\n${api.log}") { api.log.contains("DELETE /wallet/v1/payment-cards/PC-2 -> 2") && !Ui.shows("0005") }
        Ui.waitForText("4242")
    }

    @Test
    fun fundingTheWalletReachesThePaymentPageAndOnItsAcceptAddressTheFundingsDetail() {
        val main = signedIn()
        opens(main, "Mes moyens de paiement", "WalletFragment")
        // The funding offer shows below the cards once the stand-in has said the customer may fund the wallet.
        val start = main.getString(WalletStringIds.startFundingButton)
        Ui.waitUntil("the funding offer; log:\n${api.log}") { runCatching { Ui.scrollUntilShown(start, max = 2) }.isSuccess }
        opens(main, start, "FundingFragment")
        opens(main, main.getString(com.seltaro.galbeza.wallet.R.string.funding_submit_button), "FundingWebViewFragment")
        assertTrue(api.log.contains("POST /wallet/v1/funding/checkout -> 200"))
        // The web view posts to the payment page; a web view here loads no page, so the page is read as it would:
        // the POST the presenter sends, then the page's "pay" form, which goes back to an address of the app's.
        val page = App.currentTab(main) as FundingWebViewFragment
        fun post(address: String) = (URL(address).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            instanceFollowRedirects = false
            doOutput = true
            outputStream.close()
        }
        val form = post(page.url)
        assertEquals("the payment page takes the app's POST", 200, form.responseCode)
        val pay = Regex("<form method=\"post\" action=\"([^\"]+)\"").find(form.inputStream.bufferedReader().readText())!!.groupValues[1]
        val paid = post(pay)
        val accept = Uri.parse(paid.getHeaderField("Location") ?: error("the payment went nowhere: ${paid.responseCode}"))
        // The page's redirect reaches the web view, as it does a device's.
        val webView = page.webView!!
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = accept
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        Ui.waitUntil("the funding's detail; log:\n${api.log}") { App.currentTab(main) is FundingItemDetailFragment }
        assertEquals(accept.getQueryParameter("COOKIEID"), App.currentTab(main)!!.arguments?.getString("cookie_id"))
    }

    @Test
    fun theProfileFormChangesTheNameAndRefusesAnEmptyRequiredField() {
        val main = signedIn()
        Ui.scrollUntilShown("Mes informations")
        Ui.click("Mes informations")
        val form = openStarted(main)
        val save = "Enregistrer"
        Ui.waitUntil("the profile's form; log:\n${api.log}") { Ui.shows(save) }
        // Taking the loading screen away, as once the form's answer is in, leaves the form shown.
        (form.get() as DynamicFormActivity).presenter.stateSubject.reduceState(RemoveLoadingScreenUpdate)
        Ui.idle()
        assertTrue("the form with its loading screen taken away", Ui.shows(save))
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
        // The default address is complete: no error line (an empty text, outside the cards) below its card.
        fun inACard(n: SemanticsNode?): Boolean = n != null && (n.config.getOrNull(SemanticsActions.OnClick) != null || inACard(n.parent))
        assertFalse("a complete default address flagged", Ui.topNodes(join).any { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf("") && !inACard(n)
        })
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
    fun theReceiptsBackArrowGoesBackToTheAccountTab() {
        val main = signedIn()
        opens(main, "Mes tickets de caisse", "ReceiptsFragment")
        Ui.waitForText("0101-0003-000451")
        Ui.clickBack()
        Ui.waitUntil("the account tab") { App.currentTab(main)?.javaClass?.name == App.ACCOUNT_FRAGMENT }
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
