/*
 * One availability row: nullable badge state, title and description, plus optional info text whose
 * weight defaults to normal.
 */
package com.seltaro.galbeza.productpage.compose.delivery

import androidx.compose.ui.text.font.FontWeight
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState

data class AvailabilityEntry(
    val status: CmaCardBadgeState?,
    val title: String?,
    val description: String?,
    val info: String? = null,
    val infoWeight: FontWeight = FontWeight.Normal
)
