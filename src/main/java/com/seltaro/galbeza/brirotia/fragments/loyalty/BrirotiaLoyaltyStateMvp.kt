package com.seltaro.galbeza.brirotia.fragments.loyalty

import app.base.ui.FragmentBase

/**
 * Contract of the voucher selection screen: its state is [BrirotiaLoyaltyState].
 */
interface BrirotiaLoyaltyStateMvp {

    interface View : FragmentBase
}
