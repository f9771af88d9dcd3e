/*
 * Shows a two-thumb slider for a numeric filter range, with min and max labels. bindFilter picks a
 * step and a decimal scale from the range width, rounds the bounds outward to that scale, clamps
 * the applied values into the bounds and passes everything to configureSlider. setRangeLabels
 * repeats the same rounding so the labels match the slider ends. Slider movement goes out through
 * RangeChangeListener: onRangeChanging on every value change and onRangeChanged when the touch
 * ends.
 */
package com.seltaro.galbeza.nomenclature.commons.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.slider.RangeSlider
import com.seltaro.galbeza.nomenclature.commons.model.FilterUi
import com.seltaro.galbeza.search_commons.models.Filter
import com.seltaro.galbeza.search_commons.models.FilterRange
import com.seltaro.galbeza.tech.core.extensions.formatCurrencySymbol
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import app.ui.binding.FilterRangeViewBinding
import java.math.BigDecimal
import java.math.RoundingMode

class FilterRangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: FilterRangeViewBinding = FilterRangeViewBinding.inflate(layoutInflater, this, true)

    /**
     * Filter from the last bindFilter call; when its range is null, the labels and slider bounds
     * are left as they were.
     */
    var filter: Filter? = null
    /**
     * Receiver of slider events; while it is null, events are dropped.
     */
    var onRangeChanged: RangeChangeListener? = null

    fun bindFilter(item: FilterUi.Single) {
        this.filter = item.filter
        filter?.range?.let { setRangeLabels(it) }
        filter?.range?.let {
            val min = it.min
            val max = it.max

            // Applied values are clamped into min and max, e.g. min 10, max 50, applied 5 to 80
            // gives thumbs at 10 and 50.
            val initialRangeMin = maxOf(it.minApplied, it.min)
            val initialRangeMax = minOf(it.maxApplied, it.max)

            // Determine the step and scale according to the range
            val difference = max - min
            // A width of exactly 1 matches the first range and gets the 0.01 step, and a negative
            // width falls to the else branch. Example: min 12.4, max 87.6 gives width 75.2, step
            // 1, scale 0.
            val (stepSize, scale) = when (difference) {
                in 0f..1f -> 0.01f to 2 // 0.01 step, 2 decimals is sufficient
                in 1f..10f -> 0.1f to 1 // 0.1 step for ranges between 1 and 10
                else -> 1f to 0 // 1 step for larger ranges
            }

            // The formatted min/max are used as boundaries for the slider
            val formattedMin = BigDecimal("$min").setScale(scale, RoundingMode.DOWN).toFloat()
            // Rounding the min down and the max up keeps the real range inside the slider, so in
            // the example above the slider runs from 12 to 88.
            val formattedMax = BigDecimal("$max").setScale(scale, RoundingMode.UP).toFloat()

            // The initial thumbs are rounded the same way, to the same number of decimals as the
            // bounds.
            val scaledInitialRangeMin = BigDecimal("$initialRangeMin").setScale(scale, RoundingMode.DOWN).toFloat()
            val scaledInitialRangeMax = BigDecimal("$initialRangeMax").setScale(scale, RoundingMode.UP).toFloat()

            configureSlider(
                minimumValue = formattedMin,
                maximumValue = formattedMax,
                currentMinimumValue = scaledInitialRangeMin,
                currentMaximumValue = scaledInitialRangeMax,
                stepSize = stepSize,
                unit = it.unit,
            )
        }

        // Fires on every value change, reporting both thumb values together with the bound item.
        binding.slider.addOnChangeListener { slider, _, _ ->
            onRangeChanged?.onRangeChanging(RangeChangeEvent(item, slider.values[0], slider.values[1]))
        }
        // Notifies the final range once the user releases the slider
        binding.slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            @SuppressLint("RestrictedApi")
            override fun onStartTrackingTouch(slider: RangeSlider) {}

            @SuppressLint("RestrictedApi")
            override fun onStopTrackingTouch(slider: RangeSlider) {
                // Sent once per release, after any number of onRangeChanging calls during the
                // drag.
                onRangeChanged?.onRangeChanged(RangeChangeEvent(item, slider.values[0], slider.values[1]))
            }
        })
    }

    private fun setRangeLabels(range: FilterRange) {
        // Equal ends skip the rounding, and the raw value is printed for both labels.
        if (range.min == range.max) {
            setMinLabel(range.min.formatCurrencySymbol(range.unit, keepZero = false))
            setMaxLabel(range.max.formatCurrencySymbol(range.unit, keepZero = false))
        } else {
            // Determine the step and scale according to the range
            val difference = range.max - range.min
            val (stepSize, scale) = when (difference) {
                in 0f..1f -> 0.01f to 2 // 0.01 step, 2 decimals is sufficient
                in 1f..10f -> 0.1f to 1 // 0.1 step for ranges between 1 and 10
                else -> 1f to 0 // 1 step for larger ranges
            }
            // Same step, scale and rounding as in bindFilter, so the labels show the slider's
            // actual ends.
            val formattedMin = BigDecimal("${range.min}").setScale(scale, RoundingMode.DOWN).toFloat()
            val formattedMax = BigDecimal("${range.max}").setScale(scale, RoundingMode.UP).toFloat()

            setMinLabel(formattedMin.formatCurrencySymbol(range.unit, keepZero = false))
            setMaxLabel(formattedMax.formatCurrencySymbol(range.unit, keepZero = false))
        }
    }

    private fun configureSlider(
        minimumValue: Float,
        maximumValue: Float,
        currentMinimumValue: Float,
        currentMaximumValue: Float,
        stepSize: Float,
        unit: String,
    ) {
        binding.slider.isTickVisible = false

        // Equal bounds leave the slider disabled with its previous from and to values, since a
        // slider needs valueFrom below valueTo.
        if (minimumValue == maximumValue) {
            binding.slider.isEnabled = false
        } else {
            // Thumb labels use the same currency formatting as the min and max labels.
            binding.slider.setLabelFormatter { value -> value.formatCurrencySymbol(unit, keepZero = false) }
            binding.slider.valueFrom = minimumValue
            binding.slider.valueTo = maximumValue
            binding.slider.stepSize = stepSize
            binding.slider.values = listOf(currentMinimumValue, currentMaximumValue)
        }
    }

    private fun setMinLabel(minLabel: CharSequence) {
        binding.minLabel.text = minLabel
    }

    private fun setMaxLabel(maxLabel: CharSequence) {
        binding.maxLabel.text = maxLabel
    }

    interface RangeChangeListener {

        fun onRangeChanging(event: RangeChangeEvent)

        fun onRangeChanged(event: RangeChangeEvent)
    }

}
