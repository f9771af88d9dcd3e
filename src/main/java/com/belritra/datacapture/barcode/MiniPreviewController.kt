/*
 * Adds a transparent touch layer and a zoom toggle button to a mini-preview container, but only in
 * target scanning mode. Taps, press state and zoom clicks are forwarded to the presenter. Until
 * `setPresenter` is called, these events are dropped silently. The container is held weakly, so
 * the controller does not keep it alive, and every container call is skipped once it has been
 * collected.
 */
package com.belritra.datacapture.barcode

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.SparkScanViewMiniPreview
import com.belritra.datacapture.barcode.spark.ui.SparkScanScanningMode
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import java.lang.ref.WeakReference

class MiniPreviewController(container: SparkScanViewMiniPreview) {

    private val containerRef = WeakReference<RelativeLayout>(container)

    private val backgroundView = View(container.context).apply {
        setBackgroundColor(Color.TRANSPARENT)
        // Tap toggles nothing locally; DOWN and UP mark the preview pressed and released, and
        // other gestures are ignored.
        val gestureDetector = TouchGestureDetector(container.context).apply {
            setGestureListener { gesture ->
                when (gesture) {
                    TouchGesture.TAP -> presenter?.onTap()
                    TouchGesture.DOWN -> presenter?.setPressed(true)
                    TouchGesture.UP -> presenter?.setPressed(false)
                    else -> {}
                }
            }
        }
        setOnTouchListener(gestureDetector)
    }

    private val zoomButton = ZoomToggleButton(container.context).apply {
        setOnClickListener { presenter?.onZoomToggle() }
    }

    var presenter: MiniPreviewPresenter? = null
        private set

    /**
     * A `SparkScanViewPresenter` is stored in a `MiniPreviewPresenter` property, so it must be
     * that type.
     */
    fun setPresenter(presenter: SparkScanViewPresenter) {
        this.presenter = presenter
    }

    fun updateScanningMode(scanningMode: SparkScanScanningMode) {
        if (scanningMode is SparkScanScanningMode.Target) {
            containerRef.get()?.apply {
                val backgroundIndex = indexOfChild(backgroundView)
                val zoomButtonIndex = indexOfChild(zoomButton)
                // If either view is missing, both are added; otherwise both are raised above the
                // container's other children so they stay on top.
                if (backgroundIndex < 0 || zoomButtonIndex < 0) {
                    addView(
                        backgroundView,
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Places the zoom button at the bottom-right corner, inset 16dp from each
                        // edge.
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        bottomMargin = pxFromDp(16)
                        marginEnd = pxFromDp(16)
                    }
                    addView(zoomButton, params)
                } else {
                    backgroundView.bringToFront()
                    zoomButton.bringToFront()
                }
            }
        } else {
            // Any mode other than Target removes the views.
            removeViews()
        }
    }

    fun setZoomed(zoomed: Boolean) {
        zoomButton.setZoomed(zoomed)
    }

    /**
     * Removing views that are not attached does nothing, so this can be called repeatedly.
     */
    fun removeViews() {
        containerRef.get()?.apply {
            removeView(backgroundView)
            removeView(zoomButton)
        }
    }
}
