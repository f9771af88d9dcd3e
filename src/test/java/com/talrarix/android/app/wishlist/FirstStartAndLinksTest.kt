package com.talrarix.android.app.wishlist

import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import com.seltaro.galbeza.cart.activities.CartActivity
import com.seltaro.galbeza.productpage.fragments.home.ProductHomeFragment
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.BackgroundWork
import com.talrarix.android.app.drive.Onboarding
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The first start and the app's links, from the launcher against the API stand-in: a fresh install goes through
 * the onboarding (a country, a store) before the main screen, and only once; one without a network shows the
 * connection error, which starts it again; a push link to a product opens that product's page; a launcher shortcut
 * opens its screen (the cart, on the stand-in's web front).
 */
@RunWith(RobolectricTestRunner::class)
class FirstStartAndLinksTest {
    companion object {
        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */
        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()

        @BeforeClass @JvmStatic
        fun installKeyStore() = FakeAndroidKeyStore.install()
    }

    @get:Rule val api = ApiStandIn()

    @Test
    fun aFreshStartRunsTheOnboardingThenTheMainScreenAndTheNextStartOpensItDirectly() {
        val first = Robolectric.buildActivity(App.activityClass(App.MAIN_ACTIVITY), App.launcherIntent()).create()
        assertTrue("the main screen hands over to the onboarding on a fresh install", first.get().isFinishing)
        val onboarding = App.started().single { it.component?.className == App.ONBOARDING }
        first.destroy()

        val main = Robolectric.buildActivity(App.activityClass(App.MAIN_ACTIVITY), Onboarding.run(onboarding)).setup().get()
        Ui.waitUntil("the first tab") { App.currentTab(main).let { App.shown(it) && it!!.javaClass.name == App.FIRST_TAB } }

        val again = Robolectric.buildActivity(App.activityClass(App.MAIN_ACTIVITY), App.launcherIntent()).create()
        assertFalse("the main screen opens directly once the onboarding is done", again.get().isFinishing)
    }

    /** A first start without a network, on a phone whose SIM and network are French: the onboarding can't load that
     *  country's configuration and shows the connection error, whose "try again" starts the onboarding again. */
    @Test
    fun aFirstStartWithoutNetworkShowsTheConnectionErrorWhoseTryAgainStartsTheOnboardingAgain() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application.getSystemService(TelephonyManager::class.java)).apply {
            setNetworkCountryIso("fr")
            setSimCountryIso("fr")
        }
        api.stopServing()
        App.releaseComposeDispatcher()
        Ui.paceFrames()
        BackgroundWork.track()
        val first = Robolectric.buildActivity(App.activityClass(App.MAIN_ACTIVITY), App.launcherIntent()).create()
        val intent = App.started().single { it.component?.className == App.ONBOARDING }
        first.destroy()
        Robolectric.buildActivity(App.activityClass(App.ONBOARDING), intent).setup()
        Ui.waitForText(application.getString(res.R.string.onboarding_connection_error_title))
        Ui.click(application.getString(res.R.string.onboarding_connection_error_cta_restart))
        Ui.waitUntil("the onboarding started again") { App.started().any { it.component?.className == App.ONBOARDING } }
    }

    @Test
    fun aPushLinkOpensThatProduct() {
        App.startMain()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://open?type=PRODUCT&value=10000001"))
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals("the app's push links open the main screen", App.MAIN_ACTIVITY, resolved!!.activityInfo.name)
        val main = App.open(link.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name)).get()
        Ui.waitUntil("the product's page") { App.currentTab(main) is ProductHomeFragment && App.shown(App.currentTab(main)) }
        assertEquals("the linked product", "10000001", App.currentTab(main)!!.arguments?.getString("product"))
        Ui.waitForText(RuntimeEnvironment.getApplication().getString(resources.R.string.common_add_to_basket))
    }

    @Test
    fun aLauncherShortcutOpensTheCart() {
        App.open(App.shortcutIntent("shortcut_my_cart"))
        Ui.idle(300)
        val intent = App.started().lastOrNull { it.component?.className == CartActivity::class.java.name }
        assertNotNull("the cart shortcut opens the cart", intent)
        val cart = Robolectric.buildActivity(CartActivity::class.java, intent).setup().get()
        Ui.idle(300)
        val page = Uri.parse(shadowOf(cart.webView).lastLoadedUrl)
        assertEquals("the cart shows the web front's page", Uri.parse(api.baseUrl).port, page.port)
    }
}
