package com.talrarix.android.app.drive

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.injection.StringIds
import app.injection.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as the launcher does: the manifest's launcher activity from its launcher intent, run until the
 * first tab shows. Tests that use it run on CMAApplication (robolectric.properties of their package) and install
 * FakeAndroidKeyStore first.
 */
object App {
    const val MAIN_ACTIVITY = "com.talrarix.android.app.activities.main.MainProdActivity"
    const val FIRST_TAB = "com.talrarix.android.app.fragments.homeV2.HomePageFragmentV2"

    /** The launcher intent, resolved to its activity as the launcher resolves it. */
    fun launcherIntent(): Intent {
        val application = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        val resolved = application.packageManager.resolveActivity(launcher, 0)
        assertNotNull("no launcher activity in the manifest", resolved)
        return launcher.setClassName(resolved!!.activityInfo.packageName, resolved.activityInfo.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Starts the main screen from the launcher intent and waits until the first tab shows. */
    fun startMain(): ActivityController<out Activity> {
        val intent = launcherIntent()
        assertEquals(MAIN_ACTIVITY, intent.component!!.className)
        val controller = Robolectric.buildActivity(Class.forName(MAIN_ACTIVITY).asSubclass(Activity::class.java), intent)
        val activity = controller.setup().get()
        Ui.waitUntil("the first tab") { currentTab(activity).let { shown(it) && it!!.javaClass.name == FIRST_TAB } }
        return controller
    }

    /** The fragment the main screen's nav host shows now. */
    fun currentTab(activity: Activity): Fragment? = Ui.currentFragment(activity, ViewIds.navHostFragment)

    const val ACCOUNT_FRAGMENT = "com.talrarix.android.app.fragments.user.NewUserFragment"

    fun shown(fragment: Fragment?): Boolean =
        fragment != null && fragment.isResumed && fragment.view?.isShown == true

    /**
     * Signs in as a user does: the account tab's sign-in button opens the sign-in screen, where the email and
     * password are typed and sent; once the sign-in screen closes (or the account tab shows the customer's
     * [firstName]) it is destroyed, and the account tab shows [firstName].
     */
    fun signIn(main: Activity, email: String, password: String, firstName: String) {
        Ui.clickId(ViewIds.fourthTabDestination)
        Ui.waitForText(main.getString(StringIds.signInButton))
        Ui.click(main.getString(StringIds.signInButton))
        val started = shadowOf(main).nextStartedActivity ?: error("the sign-in button started nothing")
        val screen = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started)
            .setup()
        val signIn = screen.get()
        Ui.waitForText(signIn.getString(resources.R.string.sign_in_email_label))
        Ui.type(email, 0)
        Ui.type(password, 1)
        Ui.click(signIn.getString(resources.R.string.sign_in_button))
        Ui.waitUntil("the sign-in screen to close", 20_000) { signIn.isFinishing || Ui.shows(firstName) }
        screen.pause().stop().destroy()
        Ui.waitForText(firstName)
    }
}
