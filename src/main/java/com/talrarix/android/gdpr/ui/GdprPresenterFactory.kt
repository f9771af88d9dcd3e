/*
 * Helpers that cast an Activity to GdprActivity, throwing ClassCastException otherwise, and build
 * a GdprActivityPresenter from a view and a GDPR manager.
 */
package com.talrarix.android.gdpr.ui

import android.app.Activity
import app.base.ui.ActivityNavigator
import com.talrarix.android.gdpr_commons.manager.GdprManager

object GdprPresenterFactory {
  fun asGdprActivity(activity: Activity): GdprActivity {
    return activity as GdprActivity
  }

  fun createPresenter(view: ActivityNavigator, gdprManager: GdprManager): GdprActivityPresenter {
    return GdprActivityPresenter(view, gdprManager)
  }
}
