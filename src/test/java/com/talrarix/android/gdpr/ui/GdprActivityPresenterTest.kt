/*
 * Drives GdprActivityPresenter with a proxy navigator that notes each call in calls, over the
 * GdprManager built by GdprScreens. A banner presenter on that same manager makes the choice, so
 * the activity presenter only learns of it through the shared manager. The test expects a close
 * before any choice to show only an error, and the saved choice to end in finish.
 */
package com.talrarix.android.gdpr.ui

import android.app.Application
import android.os.Looper
import app.base.ui.ActivityNavigator
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.talrarix.android.gdpr.ui.fragments.banner.GdprBannerPresenter
import com.talrarix.android.gdpr.ui.fragments.banner.GdprBannerView
import gdpr.di.GdprResultCodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The GDPR activity stays until a choice is saved, then closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GdprActivityPresenterTest {
    private val screens = GdprScreens()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val activity = GdprActivityPresenter(viewOf<ActivityNavigator>(calls), screens.gdpr)

    @Test
    fun backAsksForAChoiceAndTheBannersChoiceClosesTheActivity() {
        // onStart comes before handleClose, and the log may then hold only the error call, so
        // onStart itself must call nothing on the navigator.
        activity.onStart()
        activity.handleClose()
        assertEquals(listOf("showErrorMessage" to listOf<Any?>(GdprResultCodes.error)), calls)

        GdprBannerPresenter(viewOf<GdprBannerView>(mutableListOf()), viewOf<CountryConfigManager>(mutableListOf()), screens.gdpr).acceptAll()
        // Runs whatever waits on the main looper, so the activity presenter's reaction to the
        // saved choice is noted before the last call is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("finish", calls.last().first)
    }
}
