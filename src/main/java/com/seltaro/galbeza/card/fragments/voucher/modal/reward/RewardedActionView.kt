/*
 * Marker view contract for the rewarded-action modal, adding nothing to FragmentBase.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal.reward

import app.base.ui.FragmentBase

interface RewardedActionView : FragmentBase {
}
