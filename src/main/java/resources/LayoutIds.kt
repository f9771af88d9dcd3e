package resources

/**
 * Layout of one choice in the multiple-choice view's list.
 */
object LayoutIds {
    val multiChoiceItem = R.layout.calculator_multi_choice_item
}
