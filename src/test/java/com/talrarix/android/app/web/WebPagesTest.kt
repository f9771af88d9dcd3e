package com.talrarix.android.app.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.seltaro.galbeza.cart.activities.CartActivity
import com.seltaro.galbeza.deeplinking.fragment.WebviewFragment
import com.seltaro.galbeza.tech.medialoader.fragments.pdf.PdfMediaFragment
import com.talrarix.android.app.R
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's web pages from its start against the API stand-in: a web link's page in the web view (Robolectric's
 * WebView loads nothing: the page-finished callback is called as the WebView calls it), the cart's page, and the
 * screens that the API's answers open (forced update, maintenance), with the stand-in's settings for them.
 */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    companion object {
        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */
        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()

        @BeforeClass @JvmStatic
        fun installKeyStore() = FakeAndroidKeyStore.install()
    }

    @get:Rule val api = ApiStandIn()

    private fun pushLink(type: String, value: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        return Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://open?type=$type&value=" + Uri.encode(value)))
            .setClassName(app.packageName, App.MAIN_ACTIVITY)
    }

    private fun finishLoading(webView: WebView) {
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        Ui.idle(300)
    }

    @Test
    fun aWebLinkStaysOpenOnceLoadedOpensItsPdfAndItsBackArrowLeavesIt() {
        App.startMain()
        val page = api.baseUrl + "pages/terms"
        val main = App.open(pushLink("WEB", page)).get()
        Ui.waitUntil("the web view") { App.currentTab(main) is WebviewFragment && App.shown(App.currentTab(main)) }
        val web = App.currentTab(main) as WebviewFragment
        assertEquals("the link's page", page, shadowOf(web.webView).lastLoadedUrl)
        finishLoading(web.webView!!)
        assertFalse("the main screen stays once the page has loaded", main.isFinishing)
        assertEquals("the web view still shows", web, App.currentTab(main))

        // A PDF that the page downloads opens in the PDF screen.
        val pdf = api.baseUrl + "catalog/medias/documents/bareme-reparabilite.pdf"
        shadowOf(web.webView).downloadListener.onDownloadStart(pdf, "", "attachment; filename=bareme.pdf", "application/pdf", 0)
        Ui.waitUntil("the PDF screen") { App.currentTab(main) is PdfMediaFragment }
        (main as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Ui.waitUntil("the web view again") { App.currentTab(main) is WebviewFragment && App.shown(App.currentTab(main)) }

        val toolbar = App.currentTab(main)!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        Ui.waitUntil("the home tab again") { App.currentTab(main)?.javaClass?.name == App.FIRST_TAB && App.shown(App.currentTab(main)) }
        assertFalse(main.isFinishing)
    }

    @Test
    fun theCartShortcutShowsTheCartPageAndItStaysOpen() {
        App.open(App.shortcutIntent("shortcut_my_cart"))
        Ui.idle(300)
        val intent = App.started().lastOrNull { it.component?.className == CartActivity::class.java.name }
        assertNotNull("the cart shortcut opens the cart", intent)
        val cart = Robolectric.buildActivity(CartActivity::class.java, intent).setup().get()
        Ui.idle(300)
        val page = Uri.parse(shadowOf(cart.webView).lastLoadedUrl).buildUpon().clearQuery().build().toString()
        assertEquals("the country configuration's cart page", api.baseUrl + "cart", page)
        finishLoading(cart.webView)
        assertFalse("the cart stays open once its page has loaded", cart.isFinishing)
    }

    @Test
    fun aStartBelowTheMinimumVersionShowsTheForcedUpdate() {
        api.restart("--minimum-version=99.0.0")
        App.startMain()
        val update = App.started().lastOrNull { it.component?.className?.endsWith(".ForceUpdateActivity") == true }
        assertNotNull("the start opens the forced update; log:\n${api.log}", update)
        val screen = open(update!!)
        Ui.waitForText(screen.getString(R.string.force_update_title))
    }

    @Test
    fun aCallInMaintenanceShowsTheMaintenanceScreen() {
        api.restart("--maintenance")
        App.startMain()
        val maintenance = App.started().lastOrNull { it.component?.className?.endsWith(".MaintenanceModeActivity") == true }
        assertNotNull("a call in maintenance opens the maintenance screen; log:\n${api.log}", maintenance)
        val screen = open(maintenance!!)
        Ui.waitForText(screen.getString(R.string.maintenance_mode_message))
    }

    @Test
    fun anExternalUrlLinkOpensItsUrl() {
        App.startMain()
        val page = api.baseUrl + "pages/gift-card"
        App.open(pushLink("EXTERNAL_URL", page))
        Ui.idle(300)
        val opened = App.started().lastOrNull { it.action == Intent.ACTION_VIEW && it.data?.scheme == "http" }
        assertEquals("the link's url opens", page, opened?.dataString)
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(App.activityClass(intent.component!!.className), intent).setup().get()
}
