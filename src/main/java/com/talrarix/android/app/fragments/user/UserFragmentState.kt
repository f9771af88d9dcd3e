/*
 * Holds the user screen's whole UI state as one immutable value whose defaults describe the first
 * render: a DefaultUserInfoState built from false and 0, a hidden header, no loyalty extra info,
 * an empty content list, no scroll to top and no loading.
 */
package com.talrarix.android.app.fragments.user

import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import userstate.ContentListState
import userstate.DefaultUserInfoState
import userstate.HideHeader
import userstate.LoyaltyExtraInfoState
import userstate.UserHeaderState
import userstate.UserInfoState

data class UserFragmentState(
    val userInfoState: UserInfoState = DefaultUserInfoState(false, 0),
    val userHeaderState: UserHeaderState = HideHeader,
    val loyaltyExtraInfoState: LoyaltyExtraInfoState? = null,
    val contentListState: ContentListState = ContentListState(),
    val shouldScrollToTop: Boolean = false,
    val isLoading: Boolean = false
): UiState
