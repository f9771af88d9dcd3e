package commonresources

import resources.R

/**
 * Shared string ids by the names the store detail screen uses.
 */
object Strings {
    val go_to_store = R.string.go_to_store
    val store_already_your_store = R.string.store_already_your_store
    val select_store_as_favorite = R.string.select_store_as_favorite
}
