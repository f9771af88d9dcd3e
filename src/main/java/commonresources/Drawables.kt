package commonresources

import resources.R

/**
 * Shared drawable ids by the names the store detail screen uses.
 */
object Drawables {
    val ic_map_32 = R.drawable.ic_map_32
    val ic_bookmark_24 = R.drawable.ic_bookmark_24
    val ic_bookmark_24_filled = R.drawable.ic_bookmark_24_filled
}
