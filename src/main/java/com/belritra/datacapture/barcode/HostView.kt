/*
 * Builds and positions the barcode-count on-screen controls (side button, fixed and floating
 * shutters, upper view, clear-highlights, single-scan and status-mode buttons) and forwards their
 * clicks to one Listener. setReference must come first: it stores the main RelativeLayout and
 * overlay FrameLayout, then creates each control, and each factory stores its view in the matching
 * field. Later state changes (enabled, active, count, texts) are queued through the two
 * OptionalReference holders with doAfterViewGroup. refreshButtons applies the is...Shown flags,
 * and updateLayout recomputes bottom margins from the screen and preview sizes.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.Size
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountSession
import com.belritra.datacapture.barcode.internal.module.count.ui.handlers.BarcodeCountUiHandler
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import java.util.concurrent.Semaphore

internal class HostView : BarcodeCountUiHandler {

  interface Listener {
    fun onSideClick()
    fun onModeChanged(newMode: Boolean)
    fun onTapConfirmed()
    fun onCancelClick()
    fun onCloseClick()
    fun onRetryClick()
  }

  override var listener: Listener? = null

  /**
   * Main holds the bottom controls anchored in a RelativeLayout; overlay holds only the floating
   * shutter.
   */
  private val optViewOnMain = OptionalReference<ViewGroup>()
  private val optViewOnOverlay = OptionalReference<ViewGroup>()

  override var isLeftSideButtonShown = true
  override var isShutterButtonShown = true
  override var isUpperViewShown = true
  override var isClearHighlightsButtonShown = false
  override var isSingleScanButtonShown = false
  override var isStatusModeButtonShown = false
  override var isFloatingShutterButtonShown = false

  private var previewViewSize: Size? = null

  // Last value passed to setShutterActive(), re-applied in refreshButtons().
  private var lastShutterActive: Boolean? = null

  // Set by forceFloatingShutterActive() and cleared when a shutter button is clicked.
  private var floatingShutterForcedActive = false

  /**
   * Vertical budget the bottom margins are derived from; updateLayout replaces it.
   */
  private var buttonsY: Int = pxFromDp(196)

  /**
   * Fair single-permit semaphore, so concurrent setReference calls create the views one batch at a
   * time.
   */
  private val viewCreationLock = Semaphore(1, true)

  /**
   * Texts are cached here so views created later can pick them up in their factories.
   */
  private var upperViewTextValue: String? = null
  private var clearHighlightsTextValue: String? = null

  var leftSideButton: LeftSideButton? = null
    private set
  var shutterButton: ShutterButton? = null
    private set
  var upperView: UpperView? = null
    private set
  var clearHighlightsButton: ClearHighlightsButtonView? = null
    private set
  private var singleScanButton: SingleScanButton? = null
  var statusModeButton: StatusModeToggleView? = null
    private set
  var floatingShutterButton: ShutterButton? = null
    private set

  // Initial position of the floating shutter button, known once the overlay layout is set.
  private val touchEvent: TouchEvent? by lazy {
    val layout = optViewOnOverlay.viewGroup as FrameLayout?
    if (layout != null) {
      TouchEvent(
        layout.context,
        computeRecticleViewXAtCenter(),
        computeExitButtonYAtCenter()
      )
    } else {
      null
    }
  }

  private var animated = true

  /**
   * Worked example at a density where pxFromDp(x) is x, with buttonsY 196: containerHeight 68,
   * centerOffset (140-80)/2 = 30, margin 196-68-30 = 98. With buttonsY 40 the result -58 is raised
   * to the floor of -22.
   */
  private fun createShutterLayoutParams(): RelativeLayout.LayoutParams {
    val centerShutterSize = pxFromDp(140)

    return RelativeLayout.LayoutParams(centerShutterSize, centerShutterSize).apply {
      addRule(RelativeLayout.CENTER_HORIZONTAL)
      addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

      val containerHeight = pxFromDp(12) + pxFromDp(56)
      val centerOffset = (centerShutterSize - pxFromDp(80)) / 2

      val computedMarginBottom = buttonsY - containerHeight - centerOffset

      this.bottomMargin =
        if (computedMarginBottom < pxFromDp(-22)) pxFromDp(-22) else computedMarginBottom
    }
  }

  override var clearHighlightsButtonText: String
    get() = clearHighlightsTextValue ?: ""
    set(value) {
      clearHighlightsTextValue = value
      optViewOnMain.doAfterViewGroup {
        clearHighlightsButton?.buttonText = value
      }
    }

  override var upperViewText: String
    get() = upperView?.buttonText ?: ""
    set(value) {
      upperViewTextValue = value
      optViewOnMain.doAfterViewGroup {
        upperView?.buttonText = value
      }
    }

  override var leftSideButtonContentDescription: String
    get() = leftSideButton?.contentDescription.toString()
    set(value) {
      leftSideButton?.contentDescription = value
    }

  override var shutterButtonContentDescription: String
    get() = shutterButton?.contentDescription.toString()
    set(value) {
      shutterButton?.contentDescription = value
    }

  override var upperViewContentDescription: String
    get() = upperView?.contentDescription.toString()
    set(value) {
      upperView?.contentDescription = value
    }

  override var clearHighlightsButtonContentDescription: String
    get() = clearHighlightsButton?.contentDescription.toString()
    set(value) {
      clearHighlightsButton?.contentDescription = value
    }

  override var singleScanButtonContentDescription: String
    get() = singleScanButton?.contentDescription.toString()
    set(value) {
      singleScanButton?.contentDescription = value
    }

  override var statusModeButtonContentDescription: String
    get() = statusModeButton?.contentDescription.toString()
    set(value) {
      statusModeButton?.contentDescription = value
    }

  override var floatingShutterButtonContentDescription: String
    get() = floatingShutterButton?.contentDescription.toString()
    set(value) {
      floatingShutterButton?.contentDescription = value
    }

  private fun createStatusModeButton(context: Context) =
    StatusModeToggleView(context, animated) {
      listener?.onModeChanged(it)
    }.apply {
      this.layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
      ).apply {
        addRule(RelativeLayout.ALIGN_PARENT_END)
        marginEnd = pxFromDp(32)
        // Id 100 is the fixed shutter button, so this toggle sits just above it, on the end side.
        addRule(RelativeLayout.ABOVE, 100)
        bottomMargin = pxFromDp(7)
      }
      // Starts hidden and disabled; refreshButtons and setStatusModeButtonEnabled turn it on.
      this.toggleVisibility(false)
      this.isEnabled = false
      statusModeButton = this
    }

  override fun forceFloatingShutterActive() {
    // Keeps the floating shutter active in setShutterActive whatever value is passed, until either
    // shutter is clicked.
    floatingShutterForcedActive = true
  }

  override fun setReference(
    mainLayout: RelativeLayout,
    overlayLayout: FrameLayout,
    animated: Boolean
  ) {
    optViewOnOverlay.viewGroup = overlayLayout
    optViewOnMain.viewGroup = mainLayout
    this.animated = animated

    // Each addView gets a factory plus the current field, which is null on the first call. The
    // fixed shutter is added before the views whose ABOVE rule refers to its id.
    viewCreationLock.acquire()

    optViewOnMain.addView({ createLeftSideButton(it) }, leftSideButton)
    optViewOnMain.addView({ createShutterButton(it) }, shutterButton)
    optViewOnMain.addView({ createUpperView(it) }, upperView)
    optViewOnMain.addView({ createClearHighlightsButton(it) }, clearHighlightsButton)
    optViewOnMain.addView({ createSingleScanButton(it) }, singleScanButton)
    optViewOnMain.addView({ createStatusModeButton(it) }, statusModeButton)
    optViewOnOverlay.addView({ createFloatingShutterButton(it) }, floatingShutterButton)

    viewCreationLock.release()
  }

  override fun setShutterActive(active: Boolean, onFinished: () -> Unit) {
    synchronized(this) {
      // Recorded so refreshButtons can re-apply the latest state after visibility changes.
      lastShutterActive = active
      // Only one shutter is shown active: in floating mode the fixed one is forced inactive,
      // otherwise the floating one is.
      if (isFloatingShutterButtonShown) {
        optViewOnOverlay.doAfterViewGroup {
          shutterButton?.setActive(false)
          if (floatingShutterForcedActive) {
            floatingShutterButton?.setActive(true)
          } else {
            floatingShutterButton?.setActive(active)
          }
          onFinished()
        }
      } else {
        optViewOnMain.doAfterViewGroup {
          shutterButton?.setActive(active)
          floatingShutterButton?.setActive(false)
          onFinished()
        }
      }
    }
  }

  fun setFloatingShutterButtonEnabled(enabled: Boolean, onFinished: () -> Unit) {
    // Scheduled on the main reference even though the floating button lives on the overlay.
    optViewOnMain.doAfterViewGroup {
      floatingShutterButton?.isEnabled = enabled
      onFinished()
    }
  }

  private fun createShutterButton(context: Context) =
    ShutterButton.ShutterButtonFactory.create(
      context,
      140,
      80,
      ShutterButton.ShutterButtonFactory.ButtonMode.FIXED
    ).apply {
      // Other controls use RelativeLayout.ABOVE with this id to stack above the shutter.
      id = 100
      toggleVisibility(false)
      layoutParams = createShutterLayoutParams()
      setOnClickListener {
        // Any tap clears the forced-active flag, so the next setShutterActive call is honored
        // again.
        floatingShutterForcedActive = false
        listener?.onTapConfirmed()
      }
      shutterButton = this
    }

  private fun createSingleScanButton(context: Context) = SingleScanButton(context).apply {
    this.layoutParams = RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.WRAP_CONTENT,
      RelativeLayout.LayoutParams.WRAP_CONTENT
    ).apply {
      addRule(RelativeLayout.ALIGN_PARENT_START)
      marginStart = pxFromDp(32)
      // Placed at the start side above the shutter, mirroring the status-mode toggle at the end.
      addRule(RelativeLayout.ABOVE, 100)
      bottomMargin = pxFromDp(7)
    }

    this.toggleVisibility(false)
    this.setOnClickListener {
      listener?.onCloseClick()
    }
    singleScanButton = this
  }

  override fun setStatusModeButtonEnabled(enabled: Boolean, onFinished: () -> Unit) {
    // Skips scheduling when nothing changes but still calls onFinished; a missing button compares
    // as null, so the change is scheduled.
    if (statusModeButton?.isEnabled != enabled) {
      optViewOnMain.doAfterViewGroup {
        statusModeButton?.isEnabled = enabled
        onFinished()
      }
    } else {
      onFinished()
    }
  }

  override fun setClearHighlightsButtonEnabled(enabled: Boolean, onFinished: () -> Unit) {
    optViewOnMain.doAfterViewGroup {
      clearHighlightsButton?.isEnabled = enabled
      onFinished()
    }
  }

  private fun createLeftSideButton(context: Context) = LeftSideButton(context, null, 0).apply {
    this.layoutParams = RelativeLayout.LayoutParams(pxFromDp(82), pxFromDp(62)).apply {
      addRule(RelativeLayout.ALIGN_PARENT_LEFT)
      addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
      marginStart = pxFromDp(25)

      // Example at density 1 with buttonsY 196: 20+196-62-12-40 = 102. With buttonsY 80 it is -14,
      // clamped to 0 so the button never drops below the parent bottom.
      val margin =
        pxFromDp(20) + buttonsY - pxFromDp(62) - pxFromDp(12) - pxFromDp(80) / 2

      this.bottomMargin = if (margin <= 0) 0 else margin
    }

    this.toggleVisibility(false)
    this.setOnClickListener {
      listener?.onSideClick()
    }
    leftSideButton = this
  }

  private fun createUpperView(context: Context) = UpperView(context, null, 0).apply {
    this.layoutParams = RelativeLayout.LayoutParams(pxFromDp(82), pxFromDp(62)).apply {
      addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
      addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
      marginEnd = pxFromDp(25)

      val margin =
        pxFromDp(20) + buttonsY - pxFromDp(62) - pxFromDp(12) - pxFromDp(80) / 2

      this.bottomMargin = if (margin <= 0) 0 else margin
    }

    this.toggleVisibility(false)
    this.setOnClickListener {
      listener?.onCancelClick()
    }
    // Applies any text set through upperViewText before this view existed.
    this.buttonText = upperViewTextValue
    upperView = this
  }

  private fun createFloatingShutterButton(context: Context) =
    ShutterButton.ShutterButtonFactory.create(
      context,
      112,
      56,
      ShutterButton.ShutterButtonFactory.ButtonMode.FLOATING
    ).apply {
      // 112 dp square at the top end of the overlay; refreshButtons then moves it to touchEvent's
      // x and y.
      layoutParams = FrameLayout.LayoutParams(
        pxFromDp(112),
        pxFromDp(112),
        Gravity.TOP or Gravity.END
      )
      toggleVisibility(false)
      setOnClickListener {
        floatingShutterForcedActive = false
        listener?.onTapConfirmed()
      }
      floatingShutterButton = this
    }

  /**
   * Views not created yet are skipped; call after setReference for the flags to take effect.
   */
  override fun refreshButtons() {
    leftSideButton?.toggleVisibility(isLeftSideButtonShown)
    shutterButton?.toggleVisibility(isShutterButtonShown)
    upperView?.toggleVisibility(isUpperViewShown)
    clearHighlightsButton?.toggleVisibility(isClearHighlightsButtonShown)
    singleScanButton?.toggleVisibility(isSingleScanButtonShown)
    statusModeButton?.toggleVisibility(isStatusModeButtonShown)
    // Feeds the stored TouchEvent to the floating button and places it at that point before its
    // visibility is set.
    floatingShutterButton?.let { button ->
      val event = touchEvent
      if (event != null) {
        button.onTouch(event)
        button.x = event.x
        button.y = event.y
      }
    }
    floatingShutterButton?.toggleVisibility(isFloatingShutterButtonShown)
    // Re-applies the last requested shutter state so the active shutter matches the floating mode
    // that was just applied.
    lastShutterActive?.let {
      setShutterActive(it)
    }
  }

  private fun computeExitButtonYAtCenter(): Float =
    (previewViewSize?.let { it.height * 0.6 - pxFromDp(112) / 2 } ?: 0.0).toFloat()

  override fun resetCount(onFinished: () -> Unit) {
    // Uses the same path as a session update, so onFinished is still called when the count is
    // already 0.
    updateCount(0, onFinished)
  }

  override fun setShutterButtonEnabled(enabled: Boolean, onFinished: () -> Unit) {
    optViewOnMain.doAfterViewGroup {
      shutterButton?.isEnabled = enabled
      // onFinished is passed on, so it runs once, after both shutters are updated.
      setFloatingShutterButtonEnabled(enabled, onFinished)
    }
  }

  override fun animateShutter(onFinished: () -> Unit) {
    optViewOnMain.doAfterViewGroup {
      shutterButton?.animateTap()
      onFinished()
    }
  }

  private fun createClearHighlightsButton(context: Context) =
    ClearHighlightsButtonView(context).apply {
      this.layoutParams = RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT
      ).apply {
        addRule(RelativeLayout.CENTER_HORIZONTAL)
        // Centered directly above the fixed shutter (id 100).
        addRule(RelativeLayout.ABOVE, 100)
        bottomMargin = pxFromDp(7)
      }

      this.toggleVisibility(false)
      this.setOnClickListener {
        listener?.onRetryClick()
      }
      // Overrides the view's text only if one was set beforehand.
      clearHighlightsTextValue?.let {
        this.buttonText = it
      }
      clearHighlightsButton = this
    }

  private fun computeRecticleViewXAtCenter(): Float =
    (previewViewSize?.let { it.width - pxFromDp(112) } ?: 0.0).toFloat()

  override fun onSessionUpdated(session: InternalBarcodeCountSession, onFinished: () -> Unit) {
    updateCount(session.scannedCount, onFinished)
  }

  private fun updateCount(count: Int, onFinished: () -> Unit) {
    synchronized(this) {
      // Each branch calls onFinished exactly once, so callers chaining on it proceed whether the
      // count changed, the button is missing, or the main view group is unavailable.
      if (leftSideButton?.count != count) {
        if (leftSideButton != null) {
          optViewOnMain.doAfterViewGroupOrElse({
            leftSideButton?.count = count
            onFinished()
          }, {
            onFinished()
          })
        } else {
          onFinished()
        }
      } else {
        onFinished()
      }
    }
  }

  override fun updateLayout(screenSize: Size, previewSize: Size) {
    previewViewSize = previewSize

    // Same sizes use the fixed 196; otherwise half the height gap, e.g. screen 2000 and preview
    // 1600 give 200.
    buttonsY = if (screenSize == previewSize) {
      196
    } else {
      (screenSize.height - previewSize.height) / 2
    }

    // Only the left, shutter and upper views get new params here; the ABOVE-anchored buttons
    // follow the shutter, and the floating button is not moved.
    leftSideButton?.apply {
      this.layoutParams = RelativeLayout.LayoutParams(pxFromDp(82), pxFromDp(62)).also {
        it.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        it.marginStart = pxFromDp(25)
        val margin =
          pxFromDp(20) + buttonsY - pxFromDp(62) - pxFromDp(12) - pxFromDp(80) / 2
        it.bottomMargin = if (margin <= 0) 0 else margin
      }
    }

    shutterButton?.apply {
      this.layoutParams = createShutterLayoutParams()
    }

    upperView?.apply {
      this.layoutParams = RelativeLayout.LayoutParams(pxFromDp(82), pxFromDp(62)).also {
        it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        it.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        it.marginEnd = pxFromDp(25)
        val margin =
          pxFromDp(20) + buttonsY - pxFromDp(62) - pxFromDp(12) - pxFromDp(80) / 2
        it.bottomMargin = if (margin <= 0) 0 else margin
      }
    }
  }
}
