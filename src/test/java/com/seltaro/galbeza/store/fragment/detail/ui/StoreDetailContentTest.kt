/*
 * Renders StoreDetailContent in an activity from a Compose state that the test later replaces. The
 * same composition first shows a store with one attribute and then a store without any. Each time,
 * the test counts the on-screen texts equal to the assets title. Because the state change
 * recomposes the existing content, the second count sees the updated tree rather than a new
 * screen.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.inject2.StringIds
import com.seltaro.galbeza.store.fragment.detail.StoreDataUI
import com.seltaro.galbeza.store.fragment.detail.StoreDetailState
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreType
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The store detail's sections, on a screen tall enough that the list composes all of them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h1200dp")
class StoreDetailContentTest {
    @Test
    fun theAssetsSectionShowsOnceForAStoreWithAssetsAndNotAtAllWithout() {
        App.releaseComposeDispatcher()
        val context = RuntimeEnvironment.getApplication()
        // Each state is built through StoreDataUI.fromStore, with null as its second argument, so
        // the attributes reach the content through that mapping and are not set on the state
        // directly.
        fun state(store: Store) = StoreDetailState(storeDataUI = StoreDataUI.fromStore(store, null, context))
        // The state is held in mutableStateOf so that assigning a new state later recomposes the
        // content already set on the activity.
        val shown = mutableStateOf(state(Store(type = StoreType.Store, name = "Paris Nord", attributes = listOf("Free Wifi"))))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            StoreDetailContent(shown.value, onSearchForStoreClick = {}, onGoToStoreClick = {}, onCallStoreClick = {},
                onMailClick = {}, onContactFormClick = {}, onSelectStoreAsFavoriteClick = {}, onServiceClick = {},
                onSeeAllServicesClick = {}, onSocialNetworkClick = {}, onKeyPointClick = {})
        }
        // The title is resolved from resources, so the count compares against the text actually
        // displayed under the test's configuration.
        val title = context.getString(StringIds.storeAssetsTitle)
        // Waiting for the attribute itself ensures the section has composed before the title is
        // counted, and requiring exactly 1 also catches a title shown twice.
        Ui.waitForText("Free Wifi")
        assertEquals("the assets' title", 1, Ui.texts().count { it == title })

        shown.value = state(Store(type = StoreType.Store, name = "Paris Sud"))
        // Waiting for the new store name confirms that recomposition ran, so a count of zero means
        // the section is gone, not that it has not yet updated.
        Ui.waitForText("Paris Sud")
        assertEquals("an assets' title without assets", 0, Ui.texts().count { it == title })
    }
}
