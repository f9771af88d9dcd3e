package com.talrarix.android.app.fragments.user

import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import contentlist.ContentListState
import state.DefaultUserInfoState
import state.HideHeader
import state.LoyaltyExtraInfoState
import state.UserHeaderState
import state.UserInfoState

/**
 * The defaults form the initial screen: hidden header, no loyalty extra info, not loading, no
 * scroll request. Equality covers every field.
 */
data class UserFragmentState(
    val userInfoState: UserInfoState = DefaultUserInfoState(false, 0),
    val userHeaderState: UserHeaderState = HideHeader,
    val loyaltyExtraInfoState: LoyaltyExtraInfoState? = null,
    val contentListState: ContentListState = ContentListState(),
    val shouldScrollToTop: Boolean = false,
    val isLoading: Boolean = false
): UiState
