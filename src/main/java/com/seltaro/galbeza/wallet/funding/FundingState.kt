/*
 * Funding screen state with no fields, so rendering does not depend on it.
 */
package com.seltaro.galbeza.wallet.funding

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class FundingState : UiState
