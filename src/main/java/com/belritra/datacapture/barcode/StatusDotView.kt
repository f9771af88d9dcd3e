/*
 * A FrameLayout that stacks an UnscannedBarcodeView under a tinted dot image, both filling the
 * view and centered. The controller setters store the scan state, list membership and color
 * scheme, and each one reruns updateAppearance. updateAppearance asks brushProvider for a Brush
 * and tints the dot with that brush's fill color. A tap sends the last tracked barcode, the
 * current state and the list membership to tapCallback. Neither the brush provider nor the
 * callback does anything until it is replaced.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush
import functions.BarcodeClickListener

/**
 * Dot view shown at the center of a tracked barcode, with a warning background while the barcode is unscanned.
 */
internal class StatusDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), BarcodeCountViewController {

    private lateinit var dotView: ImageView
    private lateinit var warningBackground: UnscannedBarcodeView
    private var trackedBarcode: TrackedBarcode? = null
    private var state: BarcodeScanState = BarcodeScanState.UNKNOWN
    private var listUsage: ListMembership = ListMembership.NOT_USING_LIST
    private var colorScheme: NativeBarcodeCountBasicOverlayColorScheme =
        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
    /**
     * The default NoBrushProvider returns null, so the dot keeps its drawable's own colors until
     * setBrushProvider supplies a real provider.
     */
    private var brushProvider: BarcodeClickListener<BarcodeScanState, ListMembership, NativeBarcodeCountBasicOverlayColorScheme, Brush?> =
        NoBrushProvider
    private var tapCallback: BarcodeClickListener<TrackedBarcode, BarcodeScanState, ListMembership, Unit> =
        NoOpTapListener

    init {
        isClickable = true
        isFocusable = true
        // Before onBarcodeTracked supplies a barcode, or after it passes null, a tap does nothing.
        setOnClickListener { view ->
            trackedBarcode?.let { tapCallback(it, state, listUsage) }
        }
        // The warning background is added before the dot, so it is drawn behind the dot.
        addWarningBackground()
        addDotView()
    }

    private fun addWarningBackground() {
        warningBackground = UnscannedBarcodeView(context)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(warningBackground, layoutParams)
    }

    private fun addDotView() {
        dotView = ImageView(context).apply {
            setImageResource(R.drawable.ic_barcode_dot)
            adjustViewBounds = true
        }
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).apply {
            gravity = Gravity.CENTER
        }
        addView(dotView, layoutParams)
    }

    private fun updateAppearance() {
        // A null brush leaves the earlier color filter on the dot. A state that has no brush
        // therefore keeps the previous tint instead of clearing it.
        val brush = brushProvider(state, listUsage, colorScheme)
        brush?.let { dotView.setColorFilter(it.fillColor, PorterDuff.Mode.SRC_IN) }
        // The warning layer is GONE for every state except UNSCANNED.
        warningBackground.visibility = if (state == BarcodeScanState.UNSCANNED) View.VISIBLE else View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This pairs with hide in onDetachedFromWindow, so the warning background's show and hide
        // follow the view's window attachment.
        warningBackground.show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        warningBackground.hide()
    }

    /**
     * This does not call updateAppearance, so a new provider takes effect only at the next state,
     * list-usage or color-scheme change, or at reset.
     */
    fun setBrushProvider(
        provider: BarcodeClickListener<BarcodeScanState, ListMembership, NativeBarcodeCountBasicOverlayColorScheme, Brush?>
    ) {
        brushProvider = provider
    }

    /**
     * The barcode is stored without a redraw and is only read when the view is tapped.
     */
    override fun onBarcodeTracked(trackedBarcode: TrackedBarcode?) {
        this.trackedBarcode = trackedBarcode
    }

    override fun setViewListener(state: BarcodeScanState) {
        this.state = state
        updateAppearance()
    }

    override fun setOverlayStyle(listUsage: ListMembership) {
        this.listUsage = listUsage
        updateAppearance()
    }

    override fun setColorScheme(colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
        this.colorScheme = colorScheme
        // The scheme reaches the warning background before updateAppearance runs, so both layers
        // use the same scheme after this call.
        warningBackground.setColorScheme(colorScheme)
        updateAppearance()
    }

    override fun setTrackingCallback(
        callback: BarcodeClickListener<TrackedBarcode, BarcodeScanState, ListMembership, Unit>
    ) {
        tapCallback = callback
    }

    /**
     * This only reapplies the appearance for the stored state. It does not clear the tracked
     * barcode, state, list usage or scheme.
     */
    override fun reset() {
        updateAppearance()
    }

    private object NoBrushProvider : BarcodeClickListener<BarcodeScanState, ListMembership, NativeBarcodeCountBasicOverlayColorScheme, Brush?> {
        override fun invoke(
            state: BarcodeScanState,
            listUsage: ListMembership,
            colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
        ): Brush? = null
    }

    private object NoOpTapListener : BarcodeClickListener<TrackedBarcode, BarcodeScanState, ListMembership, Unit> {
        override fun invoke(
            trackedBarcode: TrackedBarcode,
            state: BarcodeScanState,
            listUsage: ListMembership
        ) {
        }
    }
}
