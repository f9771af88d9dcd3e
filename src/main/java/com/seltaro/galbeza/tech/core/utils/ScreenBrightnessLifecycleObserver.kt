/*
 * Lifecycle observer that sets the owner's window to full brightness while resumed and restores
 * the earlier value on pause. The window comes from the weakly held owner, an Activity or a
 * Fragment's activity; if none is found, nothing is saved or set. isMaximized keeps a repeated
 * maximize from overwriting the saved value with full brightness.
 */
package com.seltaro.galbeza.tech.core.utils

import android.app.Activity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

class ScreenBrightnessLifecycleObserver(private val lifecycleOwnerRef: WeakReference<LifecycleOwner>) :
    DefaultLifecycleObserver {

    /**
     * Value restored on pause; stays 0.5 if no window was found when maximizing.
     */
    private var savedBrightness = .5f

    private var isMaximized = false

    /**
     * An owner already resumed at construction gets full brightness right away.
     */
    init {
        if (lifecycleOwnerRef.get()?.lifecycle?.currentState == Lifecycle.State.RESUMED) {
            maximizeBrightness()
        }
    }

    fun setScreenBrightness(@Suppress("SameParameterValue") screenBrightness: Float) {
        findWindow(lifecycleOwnerRef)?.apply {
            // The attributes are changed and then assigned back, because the window applies them
            // only on reassignment.
            val attributes = attributes
            attributes.screenBrightness = screenBrightness
            this.attributes = attributes
        }
    }

    fun findWindow(ref: WeakReference<LifecycleOwner>): Window? {
        var window: Window? = null
        ref.get()?.let { lifecycleOwner ->
            val activity =
                (lifecycleOwner as? Activity)
                    ?: (lifecycleOwner as? Fragment)?.activity
            if (activity != null) {
                window = activity.window
            }
        }
        return window
    }

    fun maximizeBrightness() {
        findWindow(lifecycleOwnerRef)?.let { window ->
            if (!isMaximized) {
                savedBrightness = window.attributes.screenBrightness
            }
            isMaximized = true
        }
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)
    }

    /**
     * Clearing isMaximized lets the next resume save the current brightness afresh.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        setScreenBrightness(savedBrightness)
        isMaximized = false
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        maximizeBrightness()
    }
}
