/*
 * Context helpers for checking a drawable id and for showing a Snackbar whose content is replaced
 * by a Compose CmaAlert. showAlertFromResource resolves a string resource and passes it to
 * showAlert. showAlert builds the Snackbar, clears its own background and padding, inserts the
 * ComposeView, optionally moves it to the top and shows it. Both alert functions do nothing when
 * the context is null.
 */
package com.garleno.designsystem.cma.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garleno.designsystem.cma.compose.AlertState
import com.garleno.designsystem.cma.compose.CmaAlert
import com.seltaro.galbeza.designsytem.extensions.setContentWithLMTheme

fun Context.resourceExists(id: Int): Boolean {
    return try {
        ResourcesCompat.getDrawable(resources, id, null) != null
    } catch (e: Resources.NotFoundException) {
        // A missing id is reported to Crashlytics and treated as absent rather than rethrown.
        FirebaseCrashlytics.getInstance().recordException(e)
        false
    }
}

fun Context?.showAlertFromResource(
    rootView: View,
    messageRes: Int,
    state: AlertState,
    top: Boolean = false,
    duration: Int = Snackbar.LENGTH_INDEFINITE
) {
    this?.let { context ->
        val message = context.resources.getString(messageRes)
        showAlert(context, rootView, message, state, top, duration)
    }
}

fun showAlert(
    context: Context?,
    rootView: View,
    text: String,
    state: AlertState,
    top: Boolean,
    duration: Int
) {
    context?.let {
        // Created with empty text because the visible content comes from the ComposeView added
        // below; the alert's close callback dismisses this same snackbar.
        val snack = Snackbar.make(
            rootView,
            "",
            duration
        )
        val view = ComposeView(context).apply {
            setContentWithLMTheme {
                CmaAlert(
                    text,
                    state
                ) { snack.dismiss() }
            }
        }
        snack.view.setBackgroundColor(Color.TRANSPARENT)
        val snackBarLayout = snack.view as Snackbar.SnackbarLayout
        snackBarLayout.setPadding(0, 0, 0, 0)
        snackBarLayout.addView(view, 0)
        // Gravity is set on whichever layout params type the parent supplied, then reassigned so
        // the change takes effect.
        if (top) {
            val parent = snack.view.layoutParams
            if (parent is CoordinatorLayout.LayoutParams) {
                parent.gravity = Gravity.TOP
            } else {
                (parent as FrameLayout.LayoutParams).gravity = Gravity.TOP
            }
            snack.view.layoutParams = parent
        }
        snack.show()
    }
}
