package resources

/**
 * Dialog string ids by the names the code uses.
 */
object DialogStrings {
    val message = R.string.clear_history_dialog_message
    val positive = R.string.confirm_btn
    val negative = R.string.cancel_btn
}
