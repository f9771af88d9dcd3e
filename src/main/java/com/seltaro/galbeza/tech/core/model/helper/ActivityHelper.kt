/*
 * Sets the requested screen orientation of a possibly null activity: it locks to portrait, allows
 * every user rotation, or flips between portrait and landscape from the current configuration, and
 * each call ignores a null activity or an IllegalStateException.
 */
package com.seltaro.galbeza.tech.core.model.helper

import android.content.pm.ActivityInfo
import android.content.res.Configuration

import androidx.fragment.app.FragmentActivity

class ActivityHelper {
	companion object {
		@JvmStatic
		fun disableRotation(activity: FragmentActivity?) {
			// A failure to set the orientation is swallowed, which leaves the current request
			// unchanged.
			try {
				activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
			} catch (e: IllegalStateException) {
			}
		}

		@JvmStatic
		fun enableRotation(activity: FragmentActivity?) {
			try {
				activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER
			} catch (e: IllegalStateException) {
			}
		}

		@JvmStatic
		fun toggleOrientation(activity: FragmentActivity?) {
			try {
				// A portrait configuration requests landscape, and landscape or undefined requests
				// portrait; the run branch is reached only when the activity, resources or
				// configuration is null.
				activity?.resources?.configuration?.orientation?.let {
					if (it == Configuration.ORIENTATION_PORTRAIT)
						activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
					else
						activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				} ?: kotlin.run {
					activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				}
			} catch (e: IllegalStateException) {
			}
		}
	}
}
