/*
 * Touch listener that calls onDelayedClick once duration milliseconds (default 5000) pass after a
 * press, unless the press is released earlier or cancelled. Each ACTION_DOWN records the press
 * time, posts a new Runnable and keeps the Handler returned by HandlerUtils.postDelayed so later
 * events can remove that Runnable.
 */
package ui.touch

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.seltaro.galbeza.tech.core.utils.HandlerUtils

abstract class DelayedClickListener(private val duration: Long = 5000) : View.OnTouchListener {

    private var lastPressTime = 0L
    private lateinit var handler: Handler
    private lateinit var handlerCallback: Runnable

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastPressTime = System.currentTimeMillis()
            handlerCallback = Runnable { onDelayedClick(v) }
            handler = HandlerUtils.postDelayed(handlerCallback, duration)
        } else if (event.action == MotionEvent.ACTION_UP) {
            // Example: press at 1000 ms, release at 3000 ms gives 2000 < 5000, so the pending call
            // is removed; releasing at 7000 ms leaves it, since it already ran.
            if (System.currentTimeMillis() - lastPressTime < duration) { // Release the click
                handler.removeCallbacks(handlerCallback)
            }
        } else if (event.action == MotionEvent.ACTION_CANCEL) {
            handler.removeCallbacks(handlerCallback)
        }

        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false
    }

    abstract fun onDelayedClick(v: View)
}
