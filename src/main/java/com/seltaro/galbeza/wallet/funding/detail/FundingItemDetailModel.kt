/*
 * Empty UI state; the detail screen keeps no data here.
 */
package com.seltaro.galbeza.wallet.funding.detail

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class FundingItemDetailModel : UiState
