/*
 * Builds the feedback screen's presenter from its view and the managers it reads, and narrows a
 * generic Fragment to the feedback fragment.
 */
package com.talrarix.android.app.main.contact.feedbacks

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object FeedbacksFactory {
    /**
     * Arguments pass straight through in the constructor's own order, and the presenter keeps each
     * one as a field.
     */
    fun createPresenter(
        view: FeedbacksView,
        context: Context,
        userManager: UserManager,
        configManager: ConfigManager,
        countryConfigManager: CountryConfigManager,
        storeManager: StoreManager
    ): FeedbacksPresenter {
        return FeedbacksPresenter(
            view,
            context,
            userManager,
            configManager,
            countryConfigManager,
            storeManager
        )
    }

    /**
     * This is a hard cast, so any other Fragment type throws ClassCastException.
     */
    fun asFeedbacksFragment(fragment: Fragment): FeedbacksFragment {
        return fragment as FeedbacksFragment
    }
}
