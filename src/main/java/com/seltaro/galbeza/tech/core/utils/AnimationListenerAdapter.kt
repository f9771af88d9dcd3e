/*
 * Empty end and repeat callbacks, so subclasses need only implement onAnimationStart.
 */
package com.seltaro.galbeza.tech.core.utils

import android.view.animation.Animation

abstract class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
