package com.talrarix.android.app.account

import android.app.Activity
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The account tab's steps the account tests share: the app started and signed in as the customer of
 * stubs/api/data/customers.json, an entry opened, back to the tab, and the activities the tab starts over it.
 */
class AccountTab(private val api: ApiStandIn) {

    lateinit var mainScreen: ActivityController<out Activity>

    /** Starts the app and signs in as the stand-in's customer; returns the main screen, on the account tab. */
    fun signedIn(): Activity {
        mainScreen = App.startMain()
        val main = mainScreen.get()
        App.signIn(main, "marie.durand@example.com", "Jardin-2024", "Marie")
        return main
    }

    /** Opens the activity that [main] started over it, as the system does: [main] stops behind it. */
    fun openStarted(main: Activity): ActivityController<out Activity> {
        val started = shadowOf(main).nextStartedActivity ?: error("nothing started; log:\n${api.log}")
        mainScreen.pause().stop()
        return Robolectric.buildActivity(App.activityClass(started.component!!.className), started).setup()
    }

    /** [screen] has finished: it goes, and the main screen comes back to the front. */
    fun backFrom(screen: ActivityController<out Activity>) {
        Ui.waitUntil("${screen.get().javaClass.simpleName} to finish; log:\n${api.log}") { screen.get().isFinishing }
        screen.pause().stop().destroy()
        mainScreen.restart().resume()
        Ui.idle()
    }

    /** Taps the entry that reads [entry] (scrolled to) and waits for the tab's [screen] to show. */
    fun opens(main: Activity, entry: String, screen: String) {
        Ui.scrollUntilShown(entry)
        Ui.click(entry)
        Ui.waitUntil("$entry to open $screen; log:\n${api.log}") { App.currentTab(main)?.javaClass?.simpleName == screen }
    }

    /** Goes back to the account tab, scrolled to its top. */
    fun back(main: Activity) {
        main.onBackPressed()
        Ui.waitUntil("the account tab") { App.currentTab(main)?.javaClass?.name == App.ACCOUNT_FRAGMENT }
        Ui.scroll(-10_000f)
    }
}
