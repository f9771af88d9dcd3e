/*
 * Compound LinearLayout that inflates a title-and-description layout into itself and fills it from
 * XML attributes once, at construction. The title and description strings go straight into their
 * text views. The descriptionVisible attribute, which defaults to false, decides whether the
 * optional section is shown.
 */
package com.seltaro.galbeza.calculator.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import calculatorres.CalculatorStyleable
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import calculatorbinding.CalculatorStepWithDescriptionBinding

class CalculatorStepWithDescriptionView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  private lateinit var binding: CalculatorStepWithDescriptionBinding
  private var descriptionVisible = false
  private var title: String? = null
  private var description: String? = null

  init {
    applyAttributes(attrs)
  }

  fun applyAttributes(attrs: AttributeSet?) {
    // Each call inflates and attaches another copy of the layout to this view, and points binding
    // at the newest copy.
    binding = CalculatorStepWithDescriptionBinding.inflate(context.layoutInflater, this, true)
    val arr =
      context.obtainStyledAttributes(attrs, CalculatorStyleable.StepWithDescription)
    descriptionVisible =
      arr.getBoolean(CalculatorStyleable.descriptionVisible, false)
    title = arr.getString(CalculatorStyleable.title)
    description = arr.getString(CalculatorStyleable.description)
    arr.recycle()

    binding.descriptionText.text = description
    binding.titleText.text = title

    // GONE rather than INVISIBLE, so a hidden section takes no space in the layout.
    binding.optionalView.visibility = if (descriptionVisible) View.VISIBLE else View.GONE
  }
}
