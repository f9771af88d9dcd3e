/*
 * Maps each funding card status to a design-system badge state and the string resource for its
 * label.
 */
package com.seltaro.galbeza.wallet.models.ui

import androidx.annotation.StringRes
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.wallet.R

enum class FundingCardBadge {
  DECLINED,
  USED,
  WAITING;

  fun getState() = when (this) {
    DECLINED -> CmaCardBadgeState.DANGER
    USED -> CmaCardBadgeState.SUCCESS
    WAITING -> CmaCardBadgeState.INFORMATION
  }

  @StringRes
  fun getText() = when (this) {
    // WAITING shows the card_ready text with the information state.
    WAITING -> R.string.card_ready
    DECLINED -> R.string.card_declined
    USED -> R.string.card_used
  }
}
