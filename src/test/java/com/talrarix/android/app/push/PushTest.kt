package com.talrarix.android.app.push

import android.webkit.WebView
import app.injection.StringIds
import app.injection.ViewIds
import com.talrarix.android.app.account.AccountTab
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Onboarding
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import com.urbanairship.UAirship
import com.urbanairship.messagecenter.Inbox
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * What needs the push SDK: it takes off when the app starts with a country stored, so each test starts the app,
 * goes through the first start, and starts it again (App.restart). Android 13 and later (Robolectric's SDK 35) ask
 * for the notification permission, which the app does not hold at first.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    companion object {
        @AfterClass @JvmStatic
        fun stopStandIn() = ApiStandIn.stop()

        @BeforeClass @JvmStatic
        fun installKeyStoreAndStandIn() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }
    }

    @get:Rule val api = ApiStandIn()

    private val tab = AccountTab(api)

    /** The push SDK stand-in is one for the JVM, as the SDK is one for the process: it lands and its inbox empties,
     *  so that the tests after these start as on a fresh install. */
    @After
    fun landPushSdk() {
        // `flying` is a static field, hence the null receiver; with it false, the next test's
        // restart has to make the SDK take off again.
        UAirship::class.java.getDeclaredField("flying").apply { isAccessible = true }.setBoolean(null, false)
        UAirship.shared().pushManager.userNotificationsEnabled = false
        val inbox = MessageCenter.shared().inbox
        for (name in listOf("messageMap", "listeners")) {
            // Each named field holds either a map or a collection, and whichever it is gets
            // cleared; anything else fails the cast and so fails the hook.
            val held = Inbox::class.java.getDeclaredField(name).apply { isAccessible = true }.get(inbox)
            (held as? MutableMap<*, *>)?.clear() ?: (held as MutableCollection<*>).clear()
        }
    }

    @Test
    fun afterACountrySwitchTheOnboardingAsksForPushAndGoesOnToTheMainScreen() {
        // The first launch is driven all the way to destroy before the restart, so only the second
        // main screen is alive afterwards.
        App.startMain().pause().stop().destroy()
        App.restart()
        val mainScreen = App.startMain()
        val main = mainScreen.get()
        assertTrue("the push SDK runs", UAirship.isFlying())
        Ui.clickId(ViewIds.fourthTabDestination)
        tab.opens(main, main.getString(StringIds.stringG), "SettingsFragment")
        // Country names are built in the default locale, so they match the labels the list shows
        // whatever locale the JVM runs in.
        val france = Locale("fr", "FR").getDisplayCountry(Locale.getDefault())
        Ui.scrollUntilShown(france)
        Ui.click(france)
        Ui.waitUntil("the country list") { App.currentTab(main)?.javaClass?.simpleName == "SwitchCountryFragment" }
        val spain = Locale("es", "ES").getDisplayCountry(Locale.getDefault())
        Ui.waitForText(spain)
        Ui.click(spain)
        val confirm = main.getString(app.di.providers.StringIds.stringCaptionD)
        // Confirm is polled until it is enabled, since it is clicked only after Spain is picked.
        Ui.waitUntil("\"$confirm\" enabled for $spain") { Ui.enabled(confirm) }
        Ui.click(confirm)
        var onboarding: android.content.Intent? = null
        Ui.waitUntil("the onboarding to start again; log:\n${api.log}") {
            // Keeps the latest onboarding intent started; `?: onboarding` holds an earlier match
            // when a later poll finds none.
            onboarding = App.started().lastOrNull { it.component?.className == App.ONBOARDING } ?: onboarding
            onboarding != null
        }
        mainScreen.pause().stop().destroy()
        // The intent that `Onboarding.run` returns starts the next main screen below.
        val next = Onboarding.run(onboarding!!)
        assertTrue("push allowed through the onboarding's push step", UAirship.shared().pushManager.userNotificationsEnabled)
        val again = Robolectric.buildActivity(App.activityClass(App.MAIN_ACTIVITY), next).setup().get()
        Ui.waitUntil("the first tab") { App.currentTab(again)?.javaClass?.name == App.FIRST_TAB }
    }

    @Test
    fun aDeliveredMessageIsListedInTheMessageCentreAndOpens() {
        tab.signedIn()
        tab.mainScreen.pause().stop().destroy()
        // Restarting after sign-in stores the country, so the SDK takes off and its inbox exists
        // for the delivery below.
        App.restart()
        val main = App.startMain().get()
        val page = api.baseUrl + "pages/notifications"
        MessageCenter.shared().inbox.deliver(Message("msg-1", "Nos nouveautés jardin", Date(), messageBodyUrl = page))
        Ui.clickId(ViewIds.fourthTabDestination)
        Ui.waitForText("Marie")
        Ui.click("Marie")
        Ui.waitUntil("the message centre") { App.currentTab(main)?.javaClass?.simpleName == "MessagesFragment" }
        Ui.waitForText("Nos nouveautés jardin")
        Ui.click("Nos nouveautés jardin")
        Ui.waitUntil("the message") { App.currentTab(main)?.javaClass?.simpleName == "MessageFragment" }
        Ui.waitUntil("its page in the web view") {
            // Robolectric's web view renders nothing, so the check reads the shadow's last loaded
            // URL instead.
            Ui.views().filterIsInstance<WebView>().any { shadowOf(it).lastLoadedUrl == page }
        }
    }
}
