/*
 * Screen contract the presenter calls to start app rating.
 */
package com.talrarix.android.app.main.contact.feedbacks

import app.base.ui.FragmentBase

interface FeedbacksView : FragmentBase {
    fun rateApp()
}
