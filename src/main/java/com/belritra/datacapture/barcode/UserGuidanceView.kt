/*
 * Stacks an image, a guidance indicator and a message vertically, in that order from the top, and
 * switches which of them show according to a GuidanceDirection. Callers drive it through
 * setUserGuidance or clearGuidance. Each call sets the visibility of the whole view and, in the
 * visible states, which of the image and indicator show. It then sets the message and resets the
 * indicator.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class UserGuidanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView
    private val guidanceIndicator: GuidanceIndicatorView
    private val messageView: TextView

    init {
        orientation = VERTICAL
        imageView = createImageView(context).also { addView(it) }
        guidanceIndicator = createIndicatorView(context).also { addView(it) }
        messageView = createMessageView(context).also { addView(it) }
    }

    private fun createIndicatorView(context: Context) =
        GuidanceIndicatorView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = pxFromDp(10)
            }
            gravity = Gravity.CENTER
        }

    private fun createImageView(context: Context) =
        ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                bottomMargin = pxFromDp(10)
            }
            // ImageView has no gravity, so this centers the enclosing layout.
            gravity = Gravity.CENTER
            adjustViewBounds = true
        }

    private fun createMessageView(context: Context) =
        TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = 48
                marginEnd = 48
            }
            // Here gravity belongs to the TextView, so it centers the message text inside its own
            // bounds, unlike the same call in createImageView.
            gravity = Gravity.CENTER
            TextStyles.applyStyle(this)
        }

    fun setUserGuidance(userGuidanceState: GuidanceDirection, guidanceMessage: String) {
        when (userGuidanceState) {
            // Only the whole view is hidden and the children keep their previous visibility, so
            // each visible branch below sets both image and indicator again.
            GuidanceDirection.Hidden -> visibility = View.GONE
            GuidanceDirection.MoveAway -> {
                visibility = View.VISIBLE
                imageView.visibility = View.GONE
                guidanceIndicator.apply {
                    visibility = View.VISIBLE
                    // The indicator gets three drawables: top, middle and bottom. MoveCloser
                    // follows the same pattern with its own set.
                    setImages(R.drawable.ic_move_away_top, R.drawable.ic_move_away_mid, R.drawable.ic_move_away_bot)
                }
            }
            GuidanceDirection.MoveCloser -> {
                visibility = View.VISIBLE
                imageView.visibility = View.GONE
                guidanceIndicator.apply {
                    visibility = View.VISIBLE
                    setImages(R.drawable.ic_move_closer_top, R.drawable.ic_move_closer_mid, R.drawable.ic_move_closer_bot)
                }
            }
            GuidanceDirection.TapShutter -> {
                visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                guidanceIndicator.visibility = View.GONE
                // TapShutter is the only state that shows the image, using the tap drawable in
                // place of the indicator.
                imageView.setImageResource(R.drawable.ic_tap_anywhere)
            }
            GuidanceDirection.Panning -> {
                visibility = View.VISIBLE
                // Panning shows the message alone, with both the image and the indicator gone.
                imageView.visibility = View.GONE
                guidanceIndicator.visibility = View.GONE
            }
        }
        // The message is set and the indicator reset in every state, Hidden included, after the
        // branch has set visibility and images.
        messageView.text = guidanceMessage
        guidanceIndicator.reset()
    }

    fun clearGuidance() {
        // Hides the view and replaces the message text with an empty one.
        setUserGuidance(GuidanceDirection.Hidden, "")
    }
}
