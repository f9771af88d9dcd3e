package ui.view

import android.view.View

/**
 * Set the visibility of this [View] to [View.VISIBLE].
 */
fun <T : View> T.show() {
    visibility = View.VISIBLE
}

/**
 * Set the visibility of this [View] to [View.GONE].
 */
fun <T : View> T.hide() {
    visibility = View.GONE
}

/**
 * Set the visibility of this [View] to [View.VISIBLE] or [View.GONE].
 *
 * @param visible True if this [View] should be visible, false otherwise.
 */
fun <T : View> T.setVisible(visible: Boolean) {
    // Hiding uses GONE, not INVISIBLE, so the view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Set the visibility of this [View] to [View.VISIBLE] or [View.GONE].
 *
 * @param value This [View] is visible if this is not null, gone otherwise.
 */
fun <T : View> T.setVisibleIfNotNull(value: Any?) {
    // Only null hides the view; an empty string or zero still shows it.
    visibility = if (value != null) View.VISIBLE else View.GONE
}
