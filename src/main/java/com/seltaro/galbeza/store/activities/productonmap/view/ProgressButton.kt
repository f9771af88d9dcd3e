/*
 * A button built from an inflated layout with a text view, a linear progress indicator and a
 * circular one. Its label and clickability follow the progress of the linear indicator. Setting
 * text or progressText, or calling applyProgress in the companion, runs refreshState. That method
 * picks the label and enables or disables the inner text view. Click listeners set on this view go
 * to that text view. The companion functions let other classes reach the private pixel conversion
 * and state refresh.
 */
package com.seltaro.galbeza.store.activities.productonmap.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ProgressBinding
import io.reactivex.disposables.CompositeDisposable
import res.StyleableIds
import kotlin.math.ceil

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var text: CharSequence? = null
        set(value) {
            field = value
            refreshState(progress)
        }
    var progressText: CharSequence? = null
        set(value) {
            field = value
            refreshState(progress)
        }

    private val binding: ProgressBinding

    init {
        // Binding is assigned before the attribute texts because the text setters call
        // refreshState, which reads the indicator and text view through binding.
        binding = ProgressBinding.inflate(LayoutInflater.from(context), this)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.progressButton,
            0, 0
        )
        text = typedArray.getText(StyleableIds.progressButtonText)
        progressText = typedArray.getText(StyleableIds.progressButtonProgressText)
        // The TypedArray must be recycled once both texts have been read from it.
        typedArray.recycle()
    }

    var trackColor: Int
        get() = binding.linearProgressIndicator.trackColor
        set(value) {
            binding.linearProgressIndicator.trackColor = value
        }

    /**
     * Reads the indicator's max, which sets the upper bound that refreshState treats as complete.
     */
    private val maxProgress: Int
        get() = binding.linearProgressIndicator.max
    val progress: Int
        get() = binding.linearProgressIndicator.progress

    fun setButtonEnabled(enabled: Boolean) {
        binding.buttonTextView.isEnabled = enabled
        binding.buttonTextView.isClickable = enabled
    }

    private fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Uses the system display density and rounds up. For example, 3 dp at density 2.75 is 8.25
        // and becomes 9 px.
        return ceil(dp * density).toInt()
    }

    private fun refreshState(newProgress: Int) {

        // When progress is at max, view is enabled to keep button clickable
        if (newProgress in 1 until maxProgress) {
            // With max 100, progress 1 to 99 shows progressText, or text if that is null, and
            // disables clicks. Progress 0 or 100 shows text, or an empty label, and enables
            // clicks.
            binding.buttonTextView.text = progressText
                ?: text // Use desire texts from xml (progressText or text => null by default)
            setButtonEnabled(false)
        } else {
            binding.buttonTextView.text = text ?: ""
            setButtonEnabled(true)
        }
    }

    private var disposables: CompositeDisposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        disposables = CompositeDisposable()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables?.clear()
        disposables?.dispose()
    }

    fun setLoadingState(isEnabled: Boolean) {
        // The two indicators are never visible together: loading shows the circular spinner and
        // hides the linear bar.
        binding.circularProgressIndicator.visibility = if (isEnabled) View.VISIBLE else View.GONE
        binding.linearProgressIndicator.visibility = if (isEnabled) View.GONE else View.VISIBLE
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener is attached to the inner text view, so disabling it through
        // setButtonEnabled stops clicks from reaching the listener.
        binding.buttonTextView.setOnClickListener(listener)
    }

    companion object {
        fun toPixels(button: ProgressButton, dp: Int) = button.dpToPx(dp)
        fun applyProgress(button: ProgressButton, newProgress: Int) = button.refreshState(newProgress)
    }
}
