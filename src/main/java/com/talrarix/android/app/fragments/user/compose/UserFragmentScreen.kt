/*
 * Renders the user screen as a Compose tree that fades in once the content list has pages or
 * sections. A top bar shows the user's name and unread count, and below it a lazy list has a
 * pinned header followed by the content items. The header varies with the header state and can add
 * a loyalty extra-info row. The caller requests a scroll-to-top with a flag, which is passed
 * through local state to the shared list state, and every click is forwarded to the caller's
 * callbacks.
 */
package com.talrarix.android.app.fragments.user.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.zIndex
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.talrarix.android.app.fragments.user.header.UnloggedHeader
import com.talrarix.android.app.fragments.user.header.UserInfo
import com.talrarix.android.app.fragments.user.header.LoyaltyInfo
import com.talrarix.android.app.fragments.user.header.LoyaltyExtraInfoHeader
import com.talrarix.android.app.fragments.user.header.LoyaltySubscriptionHeader
import com.seltaro.galbeza.tech.core.model.Navigation
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import userstate.ContentListState
import userstate.LoggedInUserInfo
import userstate.LoyaltyExtraInfoState
import userstate.LoyaltyHeaderState
import userstate.SubscriptionHeaderState
import userstate.UnloggedHeaderState
import userstate.UserHeaderState
import userstate.UserInfoState

/**
 * The opt-in is required because the list below uses stickyHeader, which is marked as an
 * experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun UserFragmentScreen(
    modifier: Modifier = Modifier,
    contentListState: ContentListState,
    userInfoState: UserInfoState,
    userHeaderState: UserHeaderState,
    loyaltyExtraInfoState: LoyaltyExtraInfoState?,
    shouldScrollToTop: Boolean,
    onUserIconClick: () -> Unit,
    onUserViewLongClick: () -> Unit,
    onSubscriptionHeaderClicked: () -> Unit,
    onLoyaltyCardClicked: () -> Unit,
    onScannerButtonClicked: () -> Unit,
    onSignInClicked: () -> Unit,
    onSignUpClicked: () -> Unit,
    onNavigationClick: (Navigation) -> Unit,
    onRewardClick: (Reward) -> Unit,
    onVoucherClick: (MarketingVoucherData.VoucherItem) -> Unit,
) {
    // The list state is held here so that the scroll-to-top effect and the LazyColumn share the
    // same scroll position.
    val listState = rememberLazyListState()
    // This local flag holds a pending scroll request between the two effects, so that the caller's
    // parameter is only read when it changes.
    val scrollToTop = remember { mutableStateOf(false) }
    // This effect is keyed on the parameter, so it runs only when the value changes. A change from
    // false to true queues one scroll. If the parameter stays true across recompositions, nothing
    // more is queued, so it must go back to false before another request can happen.
    LaunchedEffect(shouldScrollToTop) {
        if (shouldScrollToTop) {
            scrollToTop.value = true
        }
    }

    // Consumes a pending scroll-to-top request once and resets the flag
    LaunchedEffect(scrollToTop.value) {
        if (scrollToTop.value) {
            scrollToTop.value = false
            // Index 0 is the stickyHeader, because it is the first item added to the LazyColumn,
            // so this scrolls to the very top of the list.
            listState.animateScrollToItem(0)
        }
    }
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The whole screen is hidden while both collections are empty, including the top bar and
        // the header. For example, with zero pages and one section it is shown. Both the appear
        // and disappear fades take 1000 ms.
        AnimatedVisibility(
            visible = contentListState.pages.isNotEmpty() || contentListState.sections.isNotEmpty(),
            enter = fadeIn(animationSpec = tween(durationMillis = 1000)),
            exit = fadeOut(animationSpec = tween(durationMillis = 1000)),
        ) {
            Scaffold(
                topBar = {
                    if (userInfoState is LoggedInUserInfo || userInfoState.isBusy) {
                        // The top bar is shown when the user is logged in or a load is in
                        // progress. In the busy but logged-out case, the names fall back to empty
                        // strings, isLoggedIn is false and isLoading is true, so the user view is
                        // drawn in its loading form.
                        val isLoggedIn = userInfoState is LoggedInUserInfo
                        UserInfo(
                            firstName = (userInfoState as? LoggedInUserInfo)?.firstName.orEmpty(),
                            lastName = (userInfoState as? LoggedInUserInfo)?.lastName.orEmpty(),
                            isLoggedIn = isLoggedIn,
                            unreadCount = userInfoState.unreadCount,
                            isLoading = userInfoState.isBusy,
                            onClick = onUserIconClick,
                            onLongClick = onUserViewLongClick,
                        )
                    }
                },
            ) { innerPadding ->
                Surface(
                    modifier = Modifier
                        .padding(innerPadding)
                        .nestedScroll(rememberNestedScrollInteropConnection()),
                ) {
                    // The Surface above adds a nested-scroll interop connection, so scrolling in
                    // this list is also reported to an enclosing View-based scrolling parent.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                    ) {
                        // The header stays pinned at the top while the content items scroll
                        // beneath it.
                        stickyHeader {
                            // The header background follows the content list's loading flag: green
                            // while it loads, neutral otherwise.
                            val backgroundColor = when (contentListState.isLoading) {
                                true -> ColorPalettes.greenPalette().background
                                else -> ColorPalettes.neutralPalette().background
                            }
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(backgroundColor),
                            ) {
                                Column {
                                    // The subscription and unlogged states are matched by
                                    // equality, and the loyalty state is matched by type so that
                                    // it can carry data. Any other header state draws nothing
                                    // here, but the extra-info row below can still appear.
                                    when (userHeaderState) {
                                        SubscriptionHeaderState -> {
                                            LoyaltySubscriptionHeader(
                                                modifier = Modifier,
                                                onClick = onSubscriptionHeaderClicked,
                                            )
                                        }

                                        is LoyaltyHeaderState -> {
                                            // Inside this scope, label, rankLabel, badges and the
                                            // getters all refer to loyaltyData. Null labels and a
                                            // null expiration text become empty strings, and the
                                            // expiration text and points are formatted using the
                                            // current Android context.
                                            with(userHeaderState.loyaltyData) {
                                                LoyaltyInfo(
                                                    modifier = Modifier.fillMaxWidth(),
                                                    programName = label.orEmpty(),
                                                    expirationText = getExpirationText(LocalContext.current)
                                                        .orEmpty(),
                                                    points = getFormattedPoints(LocalContext.current),
                                                    rankLabel = rankLabel.orEmpty(),
                                                    status = getLoyaltyStatus(),
                                                    badges = badges.map { it.toBadgeUI() },
                                                    onCardClicked = onLoyaltyCardClicked,
                                                    onScannerButtonClicked = onScannerButtonClicked,
                                                )
                                            }
                                        }

                                        // This branch offers sign-in and sign-up actions instead
                                        // of loyalty data.
                                        UnloggedHeaderState -> {
                                            UnloggedHeader(
                                                modifier = Modifier.fillMaxWidth(),
                                                onSignInClicked = onSignInClicked,
                                                onSignUpClicked = onSignUpClicked,
                                            )
                                        }

                                        else -> {}
                                    }
                                    // The extra-info row is added under whichever header was
                                    // drawn, and only when its state is non-null. Its height is
                                    // set to IntrinsicSize.Min, so it is sized to its content's
                                    // minimum intrinsic height.
                                    loyaltyExtraInfoState?.let {
                                        LoyaltyExtraInfoHeader(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(IntrinsicSize.Min),
                                            program = it.loyaltyProgram,
                                            notification = it.notification,
                                        )
                                    }
                                }
                            }
                        }
                        // This call sits inside the LazyColumn content, so the items it adds come
                        // after the sticky header. The navigation, reward and voucher callbacks
                        // are passed through unchanged.
                        UserFragmentContentList(
                            modifier = Modifier.zIndex(4f),
                            state = contentListState,
                            onNavigationClick = onNavigationClick,
                            onRewardClick = onRewardClick,
                            onVoucherClick = onVoucherClick,
                        )
                    }
                }
            }
        }
    }
}
