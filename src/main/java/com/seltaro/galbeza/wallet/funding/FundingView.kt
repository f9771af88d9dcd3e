/*
 * View contract for the funding screen, adding nothing to the base fragment.
 */
package com.seltaro.galbeza.wallet.funding

import app.base.ui.FragmentBase

interface FundingView : FragmentBase
