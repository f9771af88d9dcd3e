package cmaresources

/**
 * Icon ids of the list screens.
 */
object CmaIcons {
    val emptyListIcon = R.drawable.empty_lists_illustration
}
