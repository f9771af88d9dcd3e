/*
 * Shows a tappable status icon for one tracked barcode, drawn over a warning background that fills
 * the same area. The setters for scan state, list membership and color scheme each store their
 * value and then redraw through updateIcon. updateIcon picks the drawable from all three values
 * and shows the background only for UNSCANNED. A click reports the barcode last passed to
 * onBarcodeTracked, together with the current state and list membership.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode

class BarcodeCountStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BarcodeCountViewController {

    /**
     * Null until onBarcodeTracked supplies a barcode; while it is null, clicks report nothing.
     */
    private var trackedBarcode: TrackedBarcode? = null

    private lateinit var icon: ImageView
    private lateinit var warningBackground: UnscannedBarcodeView

    private var state: BarcodeScanState = BarcodeScanState.UNKNOWN
    private var listMode: ListMembership = ListMembership.NOT_USING_LIST
    private var overlayColorScheme: NativeBarcodeCountBasicOverlayColorScheme =
        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT

    /**
     * Starts as a no-op, so clicks before setTrackingCallback do nothing.
     */
    private var listener: (TrackedBarcode, BarcodeScanState, ListMembership) -> Unit = { _, _, _ -> }

    init {
        isClickable = true
        isFocusable = true

        setOnClickListener { handleClick(it) }

        // The background is added before the icon so the icon draws on top; both fill the view and
        // are centered.
        addWarningBackground()
        addIcon()
    }

    private fun handleClick(clickedView: View) {
        // When no barcode has been tracked, the click is dropped. Otherwise the callback gets the
        // state and list membership current at click time.
        trackedBarcode?.let { trackedBarcode ->
            listener(trackedBarcode, state, listMode)
        }
    }

    private fun addWarningBackground() {
        warningBackground = UnscannedBarcodeView(context).also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER
            })
        }
    }

    private fun addIcon() {
        this.icon = ImageView(context).apply {
            // Initial drawable, shown until updateIcon first runs.
            setImageResource(R.drawable.ic_barcode_scanned)
            adjustViewBounds = true
        }

        addView(icon, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        })
    }

    /**
     * Chooses by state, then list membership, then color scheme. For example, SCANNED with DENIED
     * under ACCESSIBLE gives ic_barcode_not_in_list_alt. List membership only matters for SCANNED.
     */
    private fun updateIcon() {
        icon.setImageResource(
            when (state) {
                // Resource id 0 sets no drawable, so UNKNOWN shows no icon.
                BarcodeScanState.UNKNOWN -> 0
                BarcodeScanState.SCANNED -> when (listMode) {
                    // Not using a list and being accepted share the same scanned icon.
                    ListMembership.NOT_USING_LIST, ListMembership.ACCEPTED -> when (overlayColorScheme) {
                        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> R.drawable.ic_barcode_scanned
                        NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> R.drawable.ic_barcode_scanned_alt
                    }
                    ListMembership.DENIED -> when (overlayColorScheme) {
                        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> R.drawable.ic_barcode_not_in_list
                        NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> R.drawable.ic_barcode_not_in_list_alt
                    }
                }
                BarcodeScanState.UNSCANNED -> when (overlayColorScheme) {
                    NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> R.drawable.ic_barcode_unscanned
                    NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> R.drawable.ic_barcode_unscanned_alt
                }
            }
        )
        // Background visibility depends on the state alone, not on list membership or scheme.
        warningBackground.isVisible = state == BarcodeScanState.UNSCANNED
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Shown on attach and hidden on detach, in addition to the visibility that updateIcon
        // sets.
        warningBackground.show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        warningBackground.hide()
    }

    /**
     * Redraws from the stored state, membership and scheme without changing any of them.
     */
    override fun reset() = updateIcon()

    override fun onBarcodeTracked(trackedBarcode: TrackedBarcode?) {
        // Only stores the barcode; the icon is not redrawn.
        this.trackedBarcode = trackedBarcode
    }

    override var viewListener: BarcodeScanState
        get() = state
        set(viewListener) {
            this.state = viewListener
            updateIcon()
        }

    override var overlayStyle: ListMembership
        get() = listMode
        set(overlayStyle) {
            this.listMode = overlayStyle
            updateIcon()
        }

    override var colorScheme: NativeBarcodeCountBasicOverlayColorScheme
        get() = overlayColorScheme
        set(scheme) {
            this.overlayColorScheme = scheme
            // The background gets the new scheme before the icon is redrawn, so both match.
            warningBackground.setColorScheme(scheme)
            updateIcon()
        }

    override fun setTrackingCallback(callback: (TrackedBarcode, BarcodeScanState, ListMembership) -> Unit) {
        // Replaces any earlier callback; only one is kept.
        listener = callback
    }

}
