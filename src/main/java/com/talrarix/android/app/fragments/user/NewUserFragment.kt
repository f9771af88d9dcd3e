/*
 * Shows the user screen in Compose from a UserFragmentState and hands every UI event from the
 * screen to one presenter method. A side effect sets the status bar colour from whether the user
 * is logged in. A tinted overlay with a spinner is drawn over the screen while the state is
 * loading. Dialogs are shown through this fragment's child fragment manager.
 */
package com.talrarix.android.app.fragments.user

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.semantics.semantics
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.talrarix.android.app.fragments.user.compose.UserFragmentScreen
import com.seltaro.galbeza.tech.core.extensions.setStatusBarColorAdaptive
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.injection.ColorIds
import userstate.LoggedInUserInfo

@AndroidEntryPoint
class NewUserFragment :
    UserFragment<UserFragmentState, NewUserFragmentPresenter>(),
    UserView {
    override fun showFragment(fragment: DialogFragment) {
        // The dialog is attached to the child fragment manager and tagged with its class's simple
        // name, so two dialogs of the same class get the same tag.
        fragment.show(childFragmentManager, fragment.javaClass.simpleName)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    override fun Content(
        state: UserFragmentState,
    ) {
        // The effect is keyed on the Boolean, not on the whole state. It runs again only when the
        // login status flips, so a change such as loading going from true to false does not set
        // the colours again.
        LaunchedEffect(state.userInfoState is LoggedInUserInfo) {
            if (state.userInfoState is LoggedInUserInfo) {
                // The same colour id goes to the inherited setter and to the activity extension.
                // The activity call is skipped when the fragment has no activity.
                setStatusBarColor(ColorIds.loggedIn)
                activity?.let {
                    it.setStatusBarColorAdaptive(
                        color = ContextCompat.getColor(requireContext(), ColorIds.loggedIn),
                    )
                }
            } else {
                setStatusBarColor(ColorIds.loggedOut)
                activity?.let {
                    it.setStatusBarColorAdaptive(
                        color = ContextCompat.getColor(requireContext(), ColorIds.loggedOut),
                    )
                }
            }
        }
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .semantics { testTagsAsResourceId = true },
            contentAlignment = Alignment.TopStart,
        ) {
            // Callbacks that carry an item, such as a navigation target, a reward or a voucher,
            // pass it through to the presenter unchanged.
            UserFragmentScreen(
                modifier = Modifier.fillMaxSize(),
                contentListState = state.contentListState,
                userInfoState = state.userInfoState,
                userHeaderState = state.userHeaderState,
                loyaltyExtraInfoState = state.loyaltyExtraInfoState,
                shouldScrollToTop = state.shouldScrollToTop,
                onUserIconClick = { presenter.openLoyaltyCatalog() },
                onUserViewLongClick = { presenter.copyCustomerId() },
                onSubscriptionHeaderClicked = { presenter.openLoyaltyPrograms() },
                onLoyaltyCardClicked = { presenter.openLoyaltyCard() },
                onScannerButtonClicked = { presenter.openLoyaltyBarcode() },
                onSignInClicked = { presenter.onLogInClick() },
                onSignUpClicked = { presenter.onCreateAccountClick() },
                onNavigationClick = { presenter.handleNavigation(it) },
                onRewardClick = { presenter.openVoucher(it) },
                onVoucherClick = { presenter.openVoucherModal(it) },
            )
            // The overlay is declared after the screen in the same Box, so it draws on top. It
            // fills the whole area with the overlay colour at 0.8 alpha and centres the spinner.
            when {
                state.isLoading -> {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .background(ColorPalettes.neutralPalette().overlayColor().copy(alpha = 0.8f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}
