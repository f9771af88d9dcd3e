package com.talrarix.android.app.web

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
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
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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

    private fun finishLoading(webView: WebView) {
        shadowOf(webView).webViewClient.onPageFinished(webView, shadowOf(webView).lastLoadedUrl)
        Ui.idle(300)
    }

    @Test
    fun aWebLinkStaysOpenOnceLoadedOpensItsPdfAndItsBackArrowLeavesIt() {
        App.startMain()
        val page = api.baseUrl + "pages/terms"
        val main = App.open(App.pushLink("WEB", page)).get()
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
        // A file input of the page (the WebView asks its chrome client) opens the picker; the picture goes to the page.
        shadowOf(cart.application).grantPermissions(*cart.presenter.requiredPermissions)
        // With a camera app, the picker offers it too, with the file to write to as the app's content address. (The
        // file provider keeps its folders in a static cache that outlives a test's folders: set up, it drops them.)
        val provider = "${cart.packageName}.documents.provider"
        Robolectric.setupContentProvider(FileProvider::class.java)
        shadowOf(cart.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            isDefault = true; activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Camera" } })
        var picked: Array<Uri>? = null
        shadowOf(cart.webView).webChromeClient.onShowFileChooser(cart.webView, ValueCallback<Array<Uri>> { picked = it }, null)
        val chooser = generateSequence { shadowOf(cart).nextStartedActivityForResult }.lastOrNull { it.intent.action == Intent.ACTION_CHOOSER }
        assertNotNull("the file picker opens", chooser)
        val camera = chooser!!.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)?.firstOrNull() as Intent?
        val output = camera?.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        Robolectric.setupContentProvider(FileProvider::class.java)
        assertEquals("the camera's file", "content://$provider", "${output?.scheme}://${output?.authority}")
        val picture = Uri.parse("content://media/external/images/media/7")
        shadowOf(cart).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picture))
        assertEquals("the picked picture goes to the page", listOf(picture), picked?.toList())
        // The empty cart's loaded page holds errors back; offline, the next page it starts shows the error screen.
        shadowOf(cart.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        shadowOf(cart.webView).webViewClient.onPageStarted(cart.webView, api.baseUrl + "cart", null)
        Ui.idle(300)
        assertTrue("the error screen", App.started().any { it.component?.className?.endsWith(".ErrorScreenActivity") == true })
    }

    @Test
    fun aStartBelowTheMinimumVersionShowsTheForcedUpdate() =
        startShows("--minimum-version=99.0.0", "ForceUpdateActivity", R.string.force_update_title)

    @Test
    fun aCallInMaintenanceShowsTheMaintenanceScreen() =
        startShows("--maintenance", "MaintenanceModeActivity", R.string.maintenance_mode_message)

    @Test
    fun anExternalUrlLinkOpensItsUrl() {
        App.startMain()
        val page = api.baseUrl + "pages/gift-card"
        App.open(App.pushLink("EXTERNAL_URL", page))
        Ui.idle(300)
        val opened = App.started().lastOrNull { it.action == Intent.ACTION_VIEW && it.data?.scheme == "http" }
        assertEquals("the link's url opens", page, opened?.dataString)
    }

    /** With the stand-in's setting [option], the app's start opens the [screen] (an activity), which reads [text]. */
    private fun startShows(option: String, screen: String, text: Int) {
        api.restart(option)
        App.startMain()
        val intent = App.started().lastOrNull { it.component?.className?.endsWith(".$screen") == true }
        assertNotNull("the start opens the $screen; log:\n${api.log}", intent)
        val activity = Robolectric.buildActivity(App.activityClass(intent!!.component!!.className), intent).setup().get()
        Ui.waitForText(activity.getString(text))
    }
}
