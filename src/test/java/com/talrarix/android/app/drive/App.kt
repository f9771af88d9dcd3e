package com.talrarix.android.app.drive

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.injection.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    fun shown(fragment: Fragment?): Boolean =
        fragment != null && fragment.isResumed && fragment.view?.isShown == true
}
