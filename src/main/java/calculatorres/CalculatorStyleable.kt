/*
 * Gathers the step and toggle styleable arrays and their attribute indices in one object. Each
 * index is a position inside the array declared just above it, so it is valid only against a
 * TypedArray obtained with that same array.
 */
package calculatorres

import calculatorresources.R

/**
 * Attributes of the step and toggle views: each array and the index of each of its attributes.
 */
object CalculatorStyleable {
    /**
     * An IntArray, so it can be passed straight to obtainStyledAttributes; the values below are
     * plain Int indices into it.
     */
    val StepWithDescription: IntArray = R.styleable.StepWithDescription
    val descriptionVisible = R.styleable.StepWithDescription_descriptionVisible
    val title = R.styleable.StepWithDescription_title
    val description = R.styleable.StepWithDescription_description

    val ToggleView: IntArray = R.styleable.ToggleView
    val leftLabel = R.styleable.ToggleView_leftLabel
    val middleLeftLabel = R.styleable.ToggleView_middleLeftLabel
    val middleRightLabel = R.styleable.ToggleView_middleRightLabel
    val rightLabel = R.styleable.ToggleView_rightLabel
    val leftIcon = R.styleable.ToggleView_leftIcon
    val middleLeftIcon = R.styleable.ToggleView_middleLeftIcon
    val middleRightIcon = R.styleable.ToggleView_middleRightIcon
    val rightIcon = R.styleable.ToggleView_rightIcon
}
