/*
 * Factory helpers that cast an Activity to the tutorial activity and build its presenter for a
 * given view.
 */
package com.seltaro.galbeza.brirotia.activities.tutorial

import android.app.Activity

object BriroTiaTutorialProvider {
    fun asComposeActivity(activity: Activity): BriroTiaTutorialActivity {
        // An unchecked cast: any other activity type throws ClassCastException.
        return activity as BriroTiaTutorialActivity
    }

    fun createPresenter(view: BriroTiaTutorialView): BriroTiaTutorialPresenter {
        return BriroTiaTutorialPresenter(view)
    }
}
