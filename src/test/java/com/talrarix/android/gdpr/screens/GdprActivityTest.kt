package com.talrarix.android.gdpr.screens

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.talrarix.android.app.CMAApplication
import com.talrarix.android.app.start.FakeAndroidKeyStore
import com.talrarix.android.gdpr.ui.GdprActivity
import com.talrarix.android.gdpr.ui.fragments.banner.GdprBannerFragment
import com.talrarix.android.gdpr_commons.manager.GdprCategory
import consent.ConsentConstants
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The GDPR activity as the onboarding opens it, on the real app (CMAApplication, named for this package in
 * robolectric.properties): the banner shows, its accept button or its title (refuse all) saves and closes.
 */
@RunWith(RobolectricTestRunner::class)
class GdprActivityTest {

    companion object {
        /** The encrypted preferences the app opens at start need the device's key store. */
        @BeforeClass @JvmStatic
        fun installKeyStore() = FakeAndroidKeyStore.install()
    }

    @Test
    fun theBannerOpensFirstAndAcceptingAllClosesTheActivity() {
        val app = RuntimeEnvironment.getApplication() as CMAApplication
        assertTrue("activity finishing", tapOnTheBanner(app, ConsentConstants.positiveButton))
        assertEquals(GdprCategory.entries, GdprCategory.entries.filter { app.gdprManager.isCategoryConsented(it) })
    }

    /** The banner's title is its refuse-all button: only the strictly necessary cookies stay consented. */
    @Test
    fun tappingTheBannerTitleRefusesAllAndClosesTheActivity() {
        val app = RuntimeEnvironment.getApplication() as CMAApplication
        assertTrue("activity finishing", tapOnTheBanner(app, ConsentConstants.title))
        assertEquals(
            listOf(GdprCategory.STRICTLY_NECESSARY_COOKIES),
            GdprCategory.entries.filter { app.gdprManager.isCategoryConsented(it) },
        )
    }

    /** Opens GdprActivity as the onboarding does, taps the banner's view [id]; returns whether the activity finishes. */
    private fun tapOnTheBanner(app: CMAApplication, id: Int): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        val intent = ActivitiesConstant.Gdpr.gdprActivityIntent(app) {}
        Robolectric.buildActivity(GdprActivity::class.java, intent).use { controller ->
            val activity = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val host = activity.supportFragmentManager.findFragmentById(ConsentConstants.navHostId) as NavHostFragment
            val banner: Fragment? = host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.firstOrNull()
            assertTrue("banner: $banner", banner is GdprBannerFragment)
            assertFalse("finishing before the tap", activity.isFinishing)

            banner!!.requireView().findViewById<android.view.View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return activity.isFinishing
        }
    }
}
