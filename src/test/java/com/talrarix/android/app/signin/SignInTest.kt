package com.talrarix.android.app.signin

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.injection.StringIds
import app.injection.ViewIds
import com.seltaro.galbeza.dynamic_form.DynamicFormResourceIds
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import resources.StringRes

/**
 * Signing in from the account tab against the API stand-in, with the account of stubs/api/data/customers.json:
 * a wrong password leaves the sign-in screen with its error, its loader gone; the right one then brings the
 * customer's name and loyalty points onto the account tab. Creating an account from the account tab signs the new
 * customer in and offers the fingerprint for the next sign-ins.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    companion object {

        /** The stand-in's addresses go with it, so later test classes see the app's own settings. */

        @AfterClass @JvmStatic

        fun stopStandIn() = ApiStandIn.stop()

        const val EMAIL = "marie.durand@example.com"
        const val PASSWORD = "Jardin-2024"

        /** The encrypted preferences need the device's key store; the app reads its addresses when it is created. */
        @BeforeClass @JvmStatic
        fun installKeyStoreAndStandIn() {
            FakeAndroidKeyStore.install()
            ApiStandIn.start()
        }
    }

    @get:Rule val api = ApiStandIn()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneShowsTheCustomerOnTheAccountTab() {
        val main = App.startMain().get()
        // The account tab's sign-in button opens the sign-in screen.
        Ui.clickId(ViewIds.fourthTabDestination)
        Ui.waitForText(context.getString(StringIds.signInButton))
        Ui.click(context.getString(StringIds.signInButton))
        val intent = shadowOf(main).nextStartedActivity
        assertNotNull("the sign-in screen did not open", intent)
        val signIn = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        Ui.waitForText(context.getString(resources.R.string.sign_in_email_label))

        signInWith("not-the-password")
        Ui.waitUntil("the stand-in to refuse the password; log:\n${api.log}") {
            api.log.contains("POST /identity/v1/password/login -> 401")
        }
        Ui.waitForText(context.getString(StringRes.invalidPassword))
        assertFalse("the loader stays over the form", Ui.topNodes(context.getString(StringRes.invalidPassword))
            .any { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) })
        assertFalse("the sign-in screen closed", signIn.isFinishing)
        assertNull("signed in", api.log.lines().firstOrNull { it.startsWith("POST /oauth/token") })

        signInWith(PASSWORD)
        Ui.waitUntil("the customer's account; log:\n${api.log}") { Ui.shows("Marie Durand") && Ui.shows("1250") }
    }

    @Test
    fun creatingAnAccountSignsTheCustomerInAndOffersTheFingerprint() {
        App.startMain()
        Ui.clickId(ViewIds.fourthTabDestination)
        Ui.waitForText(context.getString(StringIds.signUpButton))
        Ui.click(context.getString(StringIds.signUpButton))
        val intent = App.started().last { it.component?.className?.endsWith("DynamicFormActivity") == true }
        val form = Robolectric.buildActivity(App.activityClass(intent.component!!.className), intent).setup().get()
        val create = "Créer mon compte"
        Ui.waitUntil("the account form; log:\n${api.log}") { Ui.shows("Civilité") }
        // The civility's picker, its first choice accepted; then the text fields, in their order.
        val accept = context.getString(DynamicFormResourceIds.dynamicFormResourceId2)
        Ui.click("Civilité")
        Ui.waitForText(accept)
        Ui.click(accept)
        listOf("Léa", "Martin", "lea.martin@example.com", "Potager-2025").forEachIndexed { i, value -> Ui.typeInFront(value, i, within = create) }
        // The button reads as the page's title does: the last text that reads it and takes taps.
        Ui.topNodes(create).filter { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == create } }
            .mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .last().config[SemanticsActions.OnClick].action!!.invoke()
        App.declineFingerprint { api.log }
        Ui.waitUntil("the form to close; log:\n${api.log}") { form.isFinishing }
    }

    /** Types the data's email and [password] in the sign-in screen and sends them. */
    private fun signInWith(password: String) {
        Ui.type(EMAIL, 0)
        Ui.type(password, 1)
        Ui.click(context.getString(resources.R.string.sign_in_button))
    }
}
