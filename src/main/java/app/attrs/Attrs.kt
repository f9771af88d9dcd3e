package app.attrs

/**
 * Attribute ids of the checkbox and notification views: the default style and the drawable states.
 */
object Attrs {
    val defStyle = R.attr.checkBoxIndeterminateStyle
    val stateValue = R.attr.stateValue
    val stateUnchecked = R.attr.stateUnchecked
    val stateIndeterminate = R.attr.stateIndeterminate
    val stateChecked = R.attr.stateChecked
    val stateTypeOne = R.attr.stateTypeOne
    val stateTypeTwo = R.attr.stateTypeTwo
    val stateTypeThree = R.attr.stateTypeThree
    val stateTypeFour = R.attr.stateTypeFour
}
