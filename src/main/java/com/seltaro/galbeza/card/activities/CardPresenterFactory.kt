/*
 * Helpers that cast an Activity to CardActivity, throwing ClassCastException for any other
 * activity, and that build a CardActivityPresenter.
 */
package com.seltaro.galbeza.card.activities

import android.app.Activity
import com.seltaro.galbeza.user.commons.managers.UserManager

object CardPresenterFactory {
    fun asCardActivity(activity: Activity): CardActivity = activity as CardActivity

    fun createPresenter(view: CardActivityView, userManager: UserManager): CardActivityPresenter {
        return CardActivityPresenter(view, userManager)
    }
}
