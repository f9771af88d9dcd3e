/*
 * Makes the given text view visible as soon as an animation on it starts, so a hidden view appears
 * with that animation.
 */
package com.seltaro.galbeza.tech.medialoader.fragments.pdf

import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatTextView
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.utils.AnimationListenerAdapter

class AnimationStartListener(val view: AppCompatTextView) : AnimationListenerAdapter() {

    override fun onAnimationStart(animation: Animation?) {
        view.setVisible()
    }
}
