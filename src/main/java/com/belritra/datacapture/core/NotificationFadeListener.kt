package com.belritra.datacapture.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Animation listener that removes the notification view once the fade-out animation
 * completes.
 */
internal class NotificationFadeListener(
    private val presenter: RelativeLayoutNotificationPresenter
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Listeners are cleared first, so this callback cannot run again for the same animator.
        animation.removeAllListeners()
        // Nothing is removed if the layout has already been collected.
        presenter.layoutRef.get()?.let { layout ->
            presenter.removeNotificationView(layout)
        }
    }
}
