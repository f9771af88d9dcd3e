/*
 * Holds display data for a pill: label, optional media and link text.
 */
package ui.cma.models

import com.seltaro.galbeza.tech.navigation.model.Media

data class CmaPillUi(
    val label: String,
    val media: Media?,
    val href: String
)
