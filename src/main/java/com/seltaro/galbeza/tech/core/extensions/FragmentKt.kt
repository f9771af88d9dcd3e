package com.seltaro.galbeza.tech.core.extensions

import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.seltaro.galbeza.tech.core.model.MessageAction
import com.seltaro.galbeza.tech.core.model.MessageType
import com.seltaro.galbeza.tech.core.model.MessageView

/**
 * Utility extension that allows to handle hide keyboard behavior
 * according to the given [T].
 */
fun <T : Fragment> T.hideKeyboard() {
    // This does nothing before the view is created or once it is detached (no window token), or
    // when the fragment has no activity.
    this.view?.windowToken?.let { windowToken ->
        this.activity?.apply {
            // A flag of 0 requests no extra hide conditions.
            getInputMethodManager(this).hideSoftInputFromWindow(
                windowToken,
                0
            )
        }
    }
}

/**
 * Returns the color of [resId] resolved with the fragment's context.
 */
fun <T : Fragment> T.getColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(requireContext(), resId)
}

/**
 * Extension that sets the [WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE] mode together with
 * the [WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN] state.
 */
fun <T : Fragment> T.setAdjustResizeMode() {
    this.activity?.window?.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
    )
}

/**
 * Function that provides an easy way to show a [MessageView]  with clean syntax.
 */
fun <T : Fragment> T.showMessage(m: MessageView) {
    // A fragment with no context (detached) shows nothing at all.
    this.context?.let { c ->
        when (m.type) {
            is MessageType.SnackBar -> {
                // A Snackbar needs an anchor view. Without one, the same message falls back to a
                // Toast with the same duration value.
                this.view?.let {
                    Snackbar.make(it, m.getMessage(c), m.type.duration).apply {
                        m.action?.let { action ->
                            setAction(action.title) {
                                // The action runs first, and then the Snackbar is dismissed.
                                run(action, this)
                            }
                        }
                        applyMessageLevel(m.level)
                        show()
                    }
                } ?: Toast.makeText(c, m.getMessage(c), m.type.duration).show()
            }
            is MessageType.ToastShort,
            MessageType.ToastLong -> Toast.makeText(c, m.getMessage(c), m.type.duration)
                .show()
        }
    }
}

/**
 * The order matters: the action executes while the Snackbar is still shown, and dismiss follows.
 */
private fun run(action: MessageAction, snackbar: Snackbar) {
    action.run()
    snackbar.dismiss()
}
