package consent.ui

/**
 * Top item of the consent list, checked when every body item is checked.
 */
data class TopItem(
    override var isChecked: Boolean,
) : ConsentItem()
