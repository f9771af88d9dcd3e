/*
 * Builds the presenter for the user information screen from its view and two managers, and casts a
 * generic Activity to this screen's activity.
 */
package com.seltaro.galbeza.brirotia.activities.user_info

import android.app.Activity
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object BriroTiaUserInformationFactory {
    /**
     * Throws ClassCastException when given any other Activity type.
     */
    fun castActivity(activity: Activity) = activity as BriroTiaUserInformationActivity

    fun createPresenter(
        view: BriroTiaUserInformationView,
        userManager: UserManager,
        brirotiaManager: BrirotiaManager
    ): BriroTiaUserInformationPresenter {
        return BriroTiaUserInformationPresenter(view, userManager, brirotiaManager)
    }
}
