/*
 * Manages the on-screen guidance overlay for barcode counting: a centered direction view, a
 * centered title and two 100 dp hint views placed into a host FrameLayout. attachToLayout has to
 * run first, because the factories it passes to the WeakViewContainer are what fill the view
 * fields; before that, show calls find null fields and change nothing. Each show method is gated
 * by guidanceEnabled and routes its view change through animator.runOnViewGroup, calling
 * onFinished inside that same block. detachViews removes the views from the group and drops the
 * references.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.BarcodeCountController
import com.belritra.datacapture.barcode.FindHintView
import com.belritra.datacapture.barcode.GuidanceDirection
import com.belritra.datacapture.barcode.TitleView
import com.belritra.datacapture.barcode.UserGuidanceView
import com.belritra.datacapture.barcode.WeakViewContainer
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

internal class GuidanceHandlerImpl : BarcodeCountGuidanceHandler {
    /**
     * Held only so clear() can reset it; while it is null, clear skips the reset.
     */
    private var countController: BarcodeCountController? = null
    /**
     * When false, every show method, setIndicatorProgress and therefore hideHints return without
     * touching any view and without calling onFinished, so a caller waiting on that callback never
     * gets it.
     */
    override var guidanceEnabled: Boolean = true
        set(value) {
            field = value
        }

    /**
     * These are public for reading, but only the create factories and detachViews assign these
     * references.
     */
    var guidanceView: UserGuidanceView? = null
        private set
    var titleView: TitleView? = null
        private set
    var leftHintView: FindHintView? = null
        private set
    private var rightHintView: FindHintView? = null

    /**
     * Holds the host view group and runs the view updates; detachViews reads the group back from
     * here.
     */
    private val animator = WeakViewContainer()

    override fun clear() {
        // Resets in this order: title text emptied and hidden, both hints hidden, progress set to
        // 0, direction guidance cleared, then the controller reset. All steps but the last are
        // skipped when guidanceEnabled is false; the controller reset still runs if a controller
        // is set.
        showTitle(false, "", {})
        showLeftHint(false, "", {})
        showRightHint(false, "", {})
        setIndicatorProgress(0f)
        hideHints()
        countController?.reset()
    }

    override fun setCountController(countController: BarcodeCountController?) =
        run { this.countController = countController }

    override fun attachToLayout(layout: FrameLayout) {
        with(animator) {
            // The group is set before any view is added, so the views have a parent to go into.
            viewGroup = layout

            // Each view is built lazily by its factory; the current instance is passed along.
            addView({ context -> createGuidanceView(context) }, guidanceView)
            addView({ context -> createTitleView(context) }, titleView)
            addView({ context -> createLeftHintView(context) }, leftHintView)
            addView({ context -> createRightHintView(context) }, rightHintView)

            // These act on whatever instances the fields hold once addView returns and start all
            // four hidden; the title uses setTitleVisible rather than plain visibility.
            guidanceView?.visibility = View.INVISIBLE
            titleView?.setTitleVisible(false)
            leftHintView?.visibility = View.INVISIBLE
            rightHintView?.visibility = View.INVISIBLE
        }
    }

    override fun detachViews() {
        // If no group was ever attached, the block is skipped and the four fields keep their
        // views.
        val viewGroup = animator.viewGroup as FrameLayout?
        viewGroup?.apply {
            removeView(guidanceView)
            removeView(titleView)
            removeView(leftHintView)
            removeView(rightHintView)
            // After the fields are nulled, later show calls find null and change nothing until
            // views are attached again.
            guidanceView = null
            titleView = null
            leftHintView = null
            rightHintView = null
        }
    }

    override fun showMoveCloser(enabled: Boolean, message: String?, onFinished: () -> Unit) {
        if (guidanceEnabled)
            animator.runOnViewGroup {
                if (enabled) {
                    // A null message is shown as an empty string.
                    guidanceView?.setUserGuidance(GuidanceDirection.MoveCloser, message ?: "")
                } else {
                    // Disabling clears whatever direction is shown, so showMoveCloser(false) also
                    // removes a MoveAway prompt.
                    guidanceView?.clearGuidance()
                }

                // Called after the view change in the same block, whether guidance was enabled or
                // not.
                onFinished()
            }
    }

    override fun showMoveAway(enabled: Boolean, message: String?, onFinished: () -> Unit) {
        if (guidanceEnabled)
            animator.runOnViewGroup {
                if (enabled) {
                    guidanceView?.setUserGuidance(GuidanceDirection.MoveAway, message ?: "")
                } else {
                    guidanceView?.clearGuidance()
                }
                onFinished()
            }
    }

    override fun showTitle(enabled: Boolean, title: String?, onFinished: () -> Unit) {
        if (guidanceEnabled) {
            animator.runOnViewGroup {
                // The text is set even when hiding, so clear() leaves an empty title behind.
                titleView?.text = title
                titleView?.setTitleVisible(enabled)
                onFinished()
            }
        }
    }

    override fun showLeftHint(enabled: Boolean, leftHint: String?, onFinished: () -> Unit) {
        if (guidanceEnabled) {
            animator.runOnViewGroup {
                leftHintView?.setHintVisible(enabled, leftHint)
                onFinished()
            }
        }
    }

    override fun showRightHint(enabled: Boolean, rightHint: String?, onFinished: () -> Unit) {
        if (guidanceEnabled) {
            animator.runOnViewGroup {
                rightHintView?.setHintVisible(enabled, rightHint)
                onFinished()
            }
        }
    }

    override fun setIndicatorProgress(value: Float) {
        if (guidanceEnabled) {
            animator.runOnViewGroup {
                // Only the left hint view receives the progress value; the right one is not
                // updated here.
                leftHintView?.indicatorProgress = value
            }
        }
    }

    override fun hideHints() {
        // Only the direction guidance is cleared here; the two hint views keep their state.
        showMoveCloser(false, "", {})
        showMoveAway(false, "", {})
    }

    private fun createGuidanceView(context: Context): UserGuidanceView =
        UserGuidanceView(context, null, 0).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }.also {
            guidanceView = it
        }

    private fun createTitleView(context: Context): TitleView =
        TitleView(context, null, 0).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
        }.also {
            titleView = it
        }

    private fun createLeftHintView(context: Context): FindHintView =
        FindHintView(context).apply {
            // Both hint views are 100 dp square, converted to pixels by pxFromDp, and centered.
            layoutParams = FrameLayout.LayoutParams(
                100.pxFromDp(),
                100.pxFromDp(),
                Gravity.CENTER
            )
        }.also {
            leftHintView = it
        }

    private fun createRightHintView(context: Context): FindHintView =
        FindHintView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                100.pxFromDp(),
                100.pxFromDp(),
                Gravity.CENTER
            )
            // Only the right hint view calls requestHint when it is created.
            requestHint()
        }.also {
            rightHintView = it
        }

    /**
     * Shared by both hint methods. Visibility switches between VISIBLE and INVISIBLE, so a hidden
     * hint keeps its layout space. The text is applied only when the receiver is a FindHintView,
     * so a hidden hint still has its text replaced; clear passes an empty one.
     */
    private fun View.setHintVisible(visible: Boolean, title: String?) {
        this.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        when (this) {
            is FindHintView -> {
                this.setHintText(title)
            }
        }
    }
}
