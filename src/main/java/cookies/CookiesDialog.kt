package cookies

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

/**
 * Debug entry point of the cookie inspector: a small button floating over the screen's root view;
 * a tap runs onClick.
 */
class CookiesDialog(private val onClick: () -> Unit) {

    private var button: View? = null

    /**
     * Adds the button to root (a view group); shown at most once.
     */
    fun show(root: View) {
        val parent = root as? ViewGroup ?: return
        dismiss()
        button = Button(parent.context).apply {
            text = "Cookies"
            setOnClickListener { onClick() }
        }.also {
            parent.addView(it, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.END
            ))
        }
    }

    fun dismiss() {
        button?.let { (it.parent as? ViewGroup)?.removeView(it) }
        button = null
    }
}
