/*
 * Runs SdksPresenter without Robolectric. The proxy view answers getBodyItem with a performance
 * BodyItem carrying two SDK details, and null for every other member. The test checks what the
 * presenter hands to showItems.
 */
package com.talrarix.android.gdpr.ui.fragments.sdks

import com.garleno.analytics.features.account.ConsentsType
import com.talrarix.android.gdpr.ui.viewOf
import com.talrarix.android.gdpr_commons.manager.GdprCategory
import com.talrarix.android.gdpr_commons.models.BodyItem
import com.talrarix.android.gdpr_commons.models.ItemDetail
import org.junit.Assert.assertEquals
import org.junit.Test

/** The SDK list opened from a category of the preference center lists that category's SDKs. */
class SdksPresenterTest {

    @Test
    fun theChosenCategorysSdksAreListed() {
        val sdks = listOf(ItemDetail("Crash reports", "Sends crash traces"), ItemDetail("Audience", null))
        val category = GdprCategory.PERFORMANCE_COOKIES
        val item = BodyItem(category.category, category.titleResId, category.descriptionResId, sdks, ConsentsType.PERFORMANCE, isChecked = false, isEnabled = true)
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val view = viewOf<SdksView>(calls) { if (it == "getBodyItem") item else null }

        SdksPresenter(view).loadItems()

        // showItems must be called exactly once, with the item's SDK list as its only argument; a
        // second call would add an entry and fail the check.
        assertEquals(listOf(sdks), calls.filter { it.first == "showItems" }.map { it.second.single() })
    }
}
