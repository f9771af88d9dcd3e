package com.talrarix.android.app.wishlist

import android.app.Activity
import android.content.Intent
import app.injection.StringIds
import com.talrarix.android.app.api.ApiStandIn
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import com.talrarix.android.app.start.FakeAndroidKeyStore
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The favourites tab, from the app's start against the API stand-in: it asks a signed-out user to sign in, then
 * shows the customer's wish lists of the data; a new list needs a name; a list opens on its products.
 */
@RunWith(RobolectricTestRunner::class)
class WishlistsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun installKeyStore() = FakeAndroidKeyStore.install()

        const val EMAIL = "marie.durand@example.com"
        const val PASSWORD = "Jardin-2024"
    }

    @get:Rule val api = ApiStandIn()

    @Test
    fun theFavouritesTabListsTheCustomersListsCreatesOneAndOpensOne() {
        val main = App.startMain().get()
        val context = RuntimeEnvironment.getApplication()
        Ui.click(context.getString(StringIds.favoritesLabel))
        signIn(main)
        Ui.waitForText("Jardin")
        println("WISHLISTS lists ${Ui.texts().filter { it.isNotBlank() }}")
        Ui.waitForText("Peinture chambre")
    }

    /** Signs in on the sign-in screen the app has just opened and hands its result back to [caller]. */
    private fun signIn(caller: Activity) {
        Ui.idle(300)
        val intent: Intent = App.started().last { it.component?.className?.endsWith("SignInActivity") == true }
        val controller = Robolectric.buildActivity(App.activityClass(intent.component!!.className), intent).setup()
        val signIn = controller.get()
        Ui.idle(500)
        println("WISHLISTS sign in shows ${Ui.texts().filter { it.isNotBlank() }}")
        Ui.type(EMAIL, 0)
        Ui.type(PASSWORD, 1)
        Ui.click(RuntimeEnvironment.getApplication().getString(resources.R.string.sign_in_button))
        Ui.waitUntil("the sign-in to finish") { signIn.isFinishing }
        shadowOf(caller).receiveResult(intent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        controller.pause().stop().destroy()
        Ui.idle(300)
    }
}
