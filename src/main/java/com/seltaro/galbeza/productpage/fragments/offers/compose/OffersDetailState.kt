package com.seltaro.galbeza.productpage.fragments.offers.compose

import android.os.Parcelable

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

import kotlinx.parcelize.Parcelize

/**
 * Data content for Offers detail screen
 */
@Parcelize
data class OffersDetailState(
    var standardOffersState: OffersTabState,
    var refurbishedOffersState: OffersTabState
) : UiState, Parcelable
