/*
 * Turns single taps on a TextView's clickable spans into a callback carrying the span's URL and
 * text. initialize builds a gesture detector bound to the widget and its spannable, and every
 * touch event is routed to it. A confirmed single tap is mapped to a text offset, and the first
 * clickable span there is reported.
 */
package com.seltaro.galbeza.tech.core.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat

class LinkClickMovementMethod(
    private val onLinkClicked: (url: String?, text: String) -> Unit
) :
    LinkMovementMethod() {

    private lateinit var detector: GestureDetectorCompat

    override fun initialize(widget: TextView, text: Spannable) {
        super.initialize(widget, text)
        val gestureListener = LinkGestureListener(widget, text, onLinkClicked)
        detector = GestureDetectorCompat(widget.context, gestureListener)
    }

    /**
     * Super is not called, so LinkMovementMethod's own span clicking and scrolling do not run; the
     * detector's result decides whether the event is consumed.
     */
    override fun onTouchEvent(widget: TextView?, buffer: Spannable?, event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }

    private class LinkGestureListener(
        private val textView: TextView,
        private val buffer: Spannable,
        private val linkClickCallback: (url: String?, text: String) -> Unit
    ) :
        GestureDetector.SimpleOnGestureListener() {

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val (url, text) = findClickResult(textView, buffer, e)
            // The callback fires only when a span was hit; url stays null for clickable spans that
            // are not URLSpans, and the tap is consumed either way.
            text?.let { linkClickCallback.invoke(url, text) }
            return true
        }

        private fun findClickResult(widget: TextView, buffer: Spannable, event: MotionEvent): ClickResult {
            val x = event.x
            val y = event.y.toInt()
            var sText: String? = null
            var sLink: String? = null

            // Touch coordinates become layout coordinates by removing padding and adding scroll.
            // Example: y 120, top padding 20 and scrollY 50 give layout y 150.
            var cx = x - widget.totalPaddingLeft
            var cy = y - widget.totalPaddingTop

            cx += widget.scrollX
            cy += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(cy)
            val off = layout.getOffsetForHorizontal(line, cx.toFloat())
            val links = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (links.isNotEmpty()) {
                sText = buffer
                    .subSequence(buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0])).toString()

                if (links[0] is URLSpan)
                    sLink = (links[0] as URLSpan).url
            }

            return ClickResult(link = sLink, text = sText)
        }

    }

    private data class ClickResult(val link: String? = null, val text: String? = null)
}
