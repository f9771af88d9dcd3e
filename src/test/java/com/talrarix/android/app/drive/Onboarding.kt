package com.talrarix.android.app.drive

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreType
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The first-run onboarding, gone through as a user does: the country list (choose [App.COUNTRY], confirm), the
 * language the country sets, the consent banner when it shows (accept), then the store step (choose a store: the
 * store search's answer for the data's store [App.STORE_NAME]); the push step, when it shows, is turned on and
 * granted. Each activity the onboarding starts is run and its result handed back. Returns the intent of the main
 * screen that the onboarding opens at its end.
 */
object Onboarding {
    private const val SWITCH_LANGUAGE = "com.seltaro.galbeza.tech.customization.commons.language.SwitchLanguageActivity"
    private const val GDPR = "com.talrarix.android.gdpr.ui.GdprActivity"
    private const val STORE_SEARCH = "com.seltaro.galbeza.store.activities.search.StoreSearchActivity"
    private const val SWITCH_COUNTRY = "SwitchCountryFragment"
    private const val STORE_STEP = "AskGeolocFragment"
    private const val PUSH_STEP = "PushNotificationPermissionFragment"

    fun run(intent: Intent): Intent {
        App.releaseComposeDispatcher()
        Ui.paceFrames()
        val built = mutableListOf(Robolectric.buildActivity(App.activityClass(App.ONBOARDING), intent).setup())
        var onboarding: Activity = built.last().get()
        val context = RuntimeEnvironment.getApplication()
        var countryChosen = false
        var storeAsked = false
        var pushAllowed = false
        var waited = 0L
        while (waited < 30_000) {
            Ui.idle(100)
            Thread.sleep(10)
            waited += 100
            for (started in App.started()) {
                when (started.component?.className) {
                    // The onboarding finishes as it opens the main screen: its windows go, as the system takes
                    // them away (left shown, their texts would be read and tapped on the later screens).
                    App.MAIN_ACTIVITY -> {
                        built.forEach { it.pause().stop().destroy() }
                        Ui.idle()
                        return started
                    }
                    // Once the country is saved, the onboarding starts again, afresh, for that country.
                    App.ONBOARDING -> {
                        built += Robolectric.buildActivity(App.activityClass(App.ONBOARDING), started).setup()
                        onboarding = built.last().get()
                    }
                    SWITCH_LANGUAGE, GDPR, STORE_SEARCH -> runForResult(onboarding, started)
                }
            }
            val step = Ui.currentFragment(onboarding, res.R.id.nav_host_fragment_container)?.javaClass?.simpleName
            if (step == SWITCH_COUNTRY && !countryChosen && Ui.shows(App.COUNTRY)) {
                Ui.click(App.COUNTRY)
                // Confirming takes the country chosen, once the button is enabled for it.
                val confirm = context.getString(app.di.providers.StringIds.stringCaptionD)
                Ui.waitUntil("\"$confirm\" enabled for ${App.COUNTRY}") { Ui.enabled(confirm) }
                Ui.click(confirm)
                countryChosen = true
            }
            // The push step (while the push SDK runs and notifications are not yet allowed): turned on, and the
            // system's permission request granted.
            if (step == PUSH_STEP && !pushAllowed) {
                Ui.click(context.getString(com.talrarix.android.app.R.string.push_notification_permission_authorize))
                val request = shadowOf(onboarding).lastRequestedPermission ?: error("the push step requested no permission")
                shadowOf(context).grantPermissions(*request.requestedPermissions)
                onboarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                pushAllowed = true
            }
            if (step == STORE_STEP && !storeAsked) {
                Ui.click(context.getString(com.talrarix.android.app.R.string.onboarding_choose_store))
                storeAsked = true
            }
        }
        fail("the onboarding did not open the main screen; it shows ${Ui.texts().filter { it.isNotBlank() }}")
        error("")
    }

    /** Runs the activity [intent] starts as the user would and hands its result back to [caller]. */
    private fun runForResult(caller: Activity, intent: Intent) {
        if (intent.component!!.className == STORE_SEARCH) {
            // The store search (its own screen, driven by its own tests) answers with the store the user picks;
            // here the onboarding gets that answer for the data's store.
            val chosen = Intent().putExtra("STORE_RESULT", Store(id = App.STORE_ID, name = App.STORE_NAME, country = "FR",
                type = StoreType.Store))
            shadowOf(caller).receiveResult(intent, Activity.RESULT_OK, chosen)
            Ui.idle(200)
            return
        }
        val controller = Robolectric.buildActivity(App.activityClass(intent.component!!.className), intent).setup()
        val activity = controller.get()
        if (intent.component!!.className == GDPR) {
            Ui.idle(500)
            Ui.clickId(consent.ConsentConstants.positiveButton)
        }
        Ui.waitUntil("${activity.javaClass.simpleName} to finish") { activity.isFinishing }
        val shadow = shadowOf(activity)
        // Only an activity started for a result has one to hand back.
        runCatching { shadowOf(caller).receiveResult(intent, shadow.resultCode, shadow.resultIntent) }
        controller.pause().stop().destroy()
        Ui.idle(200)
    }
}
