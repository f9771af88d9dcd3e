/*
 * Gives each custom view its declare-styleable array and the indexes into it. The view passes the
 * IntArray to obtainStyledAttributes, then reads the returned TypedArray at an index, as in
 * getString(CalculatorDescriptionView_description).
 */
package resources

/**
 * Attributes of the description, labelled input and multiple-choice views: each array and the
 * index of each of its attributes.
 */
object StyleableIds {
    val CalculatorDescriptionView: IntArray = R.styleable.CalculatorDescriptionView
    val CalculatorDescriptionView_description = R.styleable.CalculatorDescriptionView_description

    /**
     * The index fields below are positions in this array, not attribute ids, so they read the
     * right value only from a TypedArray obtained with CalculatorLabelEditTextUnitView.
     */
    val CalculatorLabelEditTextUnitView: IntArray = R.styleable.CalculatorLabelEditTextUnitView
    val CalculatorLabelEditTextUnitView_imeOptions = R.styleable.CalculatorLabelEditTextUnitView_imeOptions
    val CalculatorLabelEditTextUnitView_hint = R.styleable.CalculatorLabelEditTextUnitView_hint
    val CalculatorLabelEditTextUnitView_helper = R.styleable.CalculatorLabelEditTextUnitView_helper
    val CalculatorLabelEditTextUnitView_suffix = R.styleable.CalculatorLabelEditTextUnitView_suffix
    val CalculatorLabelEditTextUnitView_defaultValue = R.styleable.CalculatorLabelEditTextUnitView_defaultValue
    val CalculatorLabelEditTextUnitView_showStartIcon = R.styleable.CalculatorLabelEditTextUnitView_showStartIcon

    val CalculatorMultiChoiceView: IntArray = R.styleable.CalculatorMultiChoiceView
    val CalculatorMultiChoiceView_label = R.styleable.CalculatorMultiChoiceView_label
    val CalculatorMultiChoiceView_defaultText = R.styleable.CalculatorMultiChoiceView_defaultText
}
