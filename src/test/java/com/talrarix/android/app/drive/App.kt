package com.talrarix.android.app.drive

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.hardware.biometrics.BiometricPrompt
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import app.injection.StringIds
import app.injection.ViewIds
import com.talrarix.android.app.DaggerAppComponent
import com.talrarix.android.app.Hilt_CMAApplication
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.xmlpull.v1.XmlPullParser

/**
 * Starts the app as the launcher does: the manifest's launcher activity from its launcher intent, run until the
 * first tab shows. On a fresh install the main screen hands over to the onboarding first, which is gone through
 * as a user would: the country [COUNTRY], then the store [STORE_NAME]; the onboarding
 * then opens the main screen again. Tests that use it run on CMAApplication with `lazyApplication=ON`
 * (robolectric.properties of their package: the app starts after the API stand-in, so it talks to it), install
 * FakeAndroidKeyStore first, and use the stand-in (`@get:Rule val api = ApiStandIn()`).
 */
object App {
    const val MAIN_ACTIVITY = "com.talrarix.android.app.activities.main.MainProdActivity"
    const val FIRST_TAB = "com.talrarix.android.app.fragments.homeV2.HomePageFragmentV2"
    const val ONBOARDING = "com.seltaro.galbeza.onboarding.activities.onboarding.OnBoardingActivity"

    /** The country and the store that the first start chooses (the stand-in's data has them). */
    const val COUNTRY = "France"
    const val STORE_ID = "101"
    const val STORE_NAME = "Paris Nord"

    /** The launcher intent, resolved to its activity as the launcher resolves it. */
    fun launcherIntent(): Intent {
        val application = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        val resolved = application.packageManager.resolveActivity(launcher, 0)
        assertNotNull("no launcher activity in the manifest", resolved)
        return launcher.setClassName(resolved!!.activityInfo.packageName, resolved.activityInfo.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /** Starts the main screen from the launcher intent (through the onboarding on a fresh install) and waits until
     *  the first tab shows. */
    fun startMain(): ActivityController<out Activity> {
        val intent = launcherIntent()
        assertEquals(MAIN_ACTIVITY, intent.component!!.className)
        val controller = open(intent)
        Ui.waitUntil("the first tab") { currentTab(controller.get()).let { shown(it) && it!!.javaClass.name == FIRST_TAB } }
        Ui.idle() // a frame, so that the window is laid out and attached
        return controller
    }

    /**
     * Compose's main dispatcher is one per process (AndroidUiDispatcher.Main), while Robolectric empties the main
     * looper after each test: what it had posted for an earlier test's windows (a spinner's next frame) never runs,
     * and its "already posted" flags would keep every later Compose task waiting. Drops that earlier work, once per
     * test (a test has its own application), before the test's first screen: [open] and [Onboarding.run] call it.
     */
    fun releaseComposeDispatcher() {
        val application = RuntimeEnvironment.getApplication()
        if (releasedFor?.get() === application) return
        releasedFor = WeakReference(application)
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as? AndroidUiDispatcher ?: return
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        (field("toRunTrampolined").get(main) as MutableCollection<*>).clear()
        (field("toRunOnFrame").get(main) as MutableCollection<*>).clear()
        field("scheduledTrampolineDispatch").setBoolean(main, false)
        field("scheduledFrameDispatch").setBoolean(main, false)
        // Compose's global snapshot manager hears state written outside compositions through a coroutine on that
        // dispatcher; were its resumption among the dropped work, its "sent" flag would stay set and no later state
        // change would recompose. It starts afresh with the next Compose view: its old write observer goes.
        val snapshots = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
        val observers = snapshots.getDeclaredField("globalWriteObservers").apply { isAccessible = true }
        val manager = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
        observers.set(null, (observers.get(null) as List<*>).filterNot { it!!.javaClass.name.startsWith(manager.name) })
        for (flag in listOf("started", "sent")) {
            (manager.getDeclaredField(flag).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
    }

    private var releasedFor: WeakReference<Application>? = null

    /** Opens the main screen with [intent] as the system would; until the onboarding is done, the main screen
     *  hands over to it, and the main screen it opens at its end is returned. */
    fun open(intent: Intent): ActivityController<out Activity> {
        releaseComposeDispatcher()
        Ui.paceFrames()
        BackgroundWork.track()
        val first = Robolectric.buildActivity(activityClass(MAIN_ACTIVITY), intent).create()
        if (!first.get().isFinishing) return first.start().postCreate(null).resume().visible()
        val onboarding = started().firstOrNull { it.component?.className == ONBOARDING }
            ?: fail("the main screen finished without starting the onboarding").let { error("") }
        first.destroy()
        return Robolectric.buildActivity(activityClass(MAIN_ACTIVITY), Onboarding.run(onboarding)).setup()
    }

    /**
     * The app starts again, as after the system ended its process: the application's object graph is built afresh
     * over what the app stored (preferences, databases) and the application's start runs again, so what starts
     * only with the process (the push SDK, once a country is stored) starts now. Robolectric gives a test one
     * process and one application: the earlier start's activities must be gone first.
     */
    fun restart() {
        val application = RuntimeEnvironment.getApplication() as Hilt_CMAApplication
        Hilt_CMAApplication::class.java.getField("componentManager").apply { isAccessible = true }.set(application,
            ApplicationComponentManager { DaggerAppComponent.builder().applicationContextModule(ApplicationContextModule(application)).build() })
        application.injected = false
        application.onCreate()
    }

    /** A push link of [type] to [value] (`shopapp://open?type=…&value=…`), for the main screen, which handles them. */
    fun pushLink(type: String, value: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://open?type=$type&value=" + Uri.encode(value)))
            .setClassName(RuntimeEnvironment.getApplication().packageName, MAIN_ACTIVITY)

    /** The intent of the launcher shortcut [id], as the launcher reads it from the app's shortcuts resource. */
    fun shortcutIntent(id: String): Intent {
        val android = "http://schemas.android.com/apk/res/android"
        val parser = RuntimeEnvironment.getApplication().resources.getXml(com.talrarix.android.app.R.xml.shortcuts)
        var current: String? = null
        var intent: Intent? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "shortcut" -> current = parser.getAttributeValue(android, "shortcutId")
                "intent" -> if (current == id) intent = Intent(parser.getAttributeValue(android, "action"))
                    .setClassName(parser.getAttributeValue(android, "targetPackage"), parser.getAttributeValue(android, "targetClass"))
                "extra" -> if (current == id) intent?.putExtra(parser.getAttributeValue(android, "name"), parser.getAttributeValue(android, "value"))
            }
        }
        assertNotNull("no launcher shortcut $id", intent)
        return intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }

    /** The fragment the main screen's nav host shows now. */
    fun currentTab(activity: Activity): Fragment? = Ui.currentFragment(activity, ViewIds.navHostFragment)

    const val ACCOUNT_FRAGMENT = "com.talrarix.android.app.fragments.user.NewUserFragment"

    fun shown(fragment: Fragment?): Boolean =
        fragment != null && fragment.isResumed && fragment.view?.isShown == true

    /** The device has a camera, the app may use it, and Robolectric's media player holds the scan beep (res/raw) as
     *  `MediaPlayer.create` opens it: the scanner screens need all three. */
    fun giveCamera() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${com.seltaro.galbeza.scanner.R.raw.scan_beep}"),
            ShadowMediaPlayer.MediaInfo(200, 0))
    }

    /** After a password sign-in on a device with a fingerprint the app offers it for the next sign-ins: declined. */
    fun declineFingerprint(log: () -> String = { "" }) {
        Ui.waitUntil("the fingerprint prompt" + log().let { if (it.isEmpty()) "" else "; log:\n$it" }, 30_000) {
            ShadowBiometricPrompt.getCurrentPrompt() != null
        }
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel")
    }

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

    /**
     * Signs in on the sign-in screen that the app has just started for a result (from a step that needs the
     * customer), as a user does: the [email] and [password] typed and sent, the fingerprint declined; the screen's
     * result is handed back to [caller], which goes on with the step.
     */
    fun signInOnStartedScreen(caller: Activity, email: String, password: String, log: () -> String = { "" }) {
        Ui.idle(300)
        val intent = started().last { it.component?.className?.endsWith("SignInActivity") == true }
        val controller = Robolectric.buildActivity(activityClass(intent.component!!.className), intent).setup()
        val signIn = controller.get()
        Ui.idle(500)
        Ui.typeInFront(email, 0)
        Ui.typeInFront(password, 1)
        Ui.click(signIn.getString(resources.R.string.sign_in_button))
        declineFingerprint(log)
        Ui.waitUntil("the sign-in to finish") { signIn.isFinishing }
        shadowOf(caller).receiveResult(intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        controller.pause().stop().destroy()
        Ui.idle(300)
    }

    /** The intents started since the last call, oldest first. */
    fun started(): List<Intent> {
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { shadow.nextStartedActivity }.toList().reversed()
    }

    fun activityClass(name: String): Class<out Activity> = Class.forName(name).asSubclass(Activity::class.java)
}
