package searchitems

import com.seltaro.galbeza.tech.core.model.NavigationType

/**
 * Where a search suggestion leads: the value (keyword, category or product id) read according to
 * its navigation type, with the label shown for it when there is one.
 */
data class SearchItem(
    val value: String,
    val type: NavigationType,
    val label: String? = null
)
