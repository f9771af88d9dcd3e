/*
 * Detail view contract that adds nothing to FragmentBase.
 */
package com.seltaro.galbeza.wallet.funding.detail

import app.base.ui.FragmentBase

interface FundingItemDetailView : FragmentBase {
}
