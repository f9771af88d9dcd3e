/*
 * Checks what the presenter shows a signed-out user once started, under Robolectric with a bare
 * Application. Its collaborators come from viewOf, each lambda picking an answer by the called
 * name and giving null for the rest. The auth subject already holds LoggedOut, and the Rx
 * schedulers run inline, so the work onStart starts has finished by the time presenter.state is
 * read.
 */
package com.talrarix.android.app.fragments.user

import android.app.Application
import app.injection.StringIds
import com.seltaro.galbeza.tech.core.model.NavigationType
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.CustomerState
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.talrarix.android.gdpr.ui.GdprScreens
import com.talrarix.android.gdpr.ui.viewOf
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import userstate.UnloggedHeaderState

/** The account tab as a signed-out user opens it: the sign-in header, the four tips and the help menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewUserFragmentPresenterTest {
    // Starts the analytics and automation SDK the presenter tracks and tags through.
    private val screens = GdprScreens()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun schedulersRunInline() {
        // Trampoline runs scheduled work on the calling thread, so results posted to main or io
        // arrive before onStart returns; without it, the assertions could read a state not yet
        // updated.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        // Puts the default schedulers back so later tests in the same process do not inherit the
        // inline ones.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun aSignedOutUserSeesTheSignInHeaderTheTipsAndTheMenu() {
        // A BehaviorSubject replays its latest value to each new subscriber, so the presenter sees
        // LoggedOut as soon as it subscribes.
        val authState = BehaviorSubject.createDefault<CustomerState>(CustomerState.LoggedOut)
        val view = viewOf<UserView>(mutableListOf()) { if (it == "getContext") context else null }
        val userManager = viewOf<UserManager>(mutableListOf()) { if (it == "getAuthStateSubject") authState else null }
        val environment = viewOf<EnvironmentManager>(mutableListOf()) {
            when (it) {
                "getAppName" -> "app"
                "getEnvironmentName" -> "prod"
                else -> null
            }
        }
        val presenter = NewUserFragmentPresenter(
            view, context, userManager, viewOf(mutableListOf()), viewOf(mutableListOf()), environment,
            viewOf(mutableListOf()), viewOf(mutableListOf()), viewOf(mutableListOf()), viewOf(mutableListOf()), viewOf(mutableListOf()),
        )

        presenter.onStart()

        val state = presenter.state
        assertEquals(UnloggedHeaderState, state.userHeaderState)
        assertFalse(state.isLoading)
        assertFalse(state.contentListState.isLogged())
        // The tips are compared as resolved strings and in order, so adding a tip or reordering
        // them fails this.
        assertEquals(
            listOf(StringIds.stringV, StringIds.stringW, StringIds.stringX, StringIds.stringY).map { context.getString(it) },
            state.contentListState.tips(),
        )
        // A row with no navigation maps to null here, which makes the list comparison fail.
        assertEquals(
            listOf(NavigationType.CONTACT_US, NavigationType.FEEDBACK, NavigationType.CGU, NavigationType.WEB_VIEW, NavigationType.SETTING_USER),
            state.contentListState.rows().map { it.navigation?.type },
        )
    }
}
