/*
 * Holds display data for a selectable filter with optional media and description and a link.
 */
package ui.cma.models

import com.seltaro.galbeza.tech.navigation.model.Media
import java.net.URI

data class CmaPedagogicFilterUi(
    val label: String,
    val media: Media?,
    val description: String?,
    val selected: Boolean,
    val href: URI
)
