/*
 * Shows the user-information flow inside a titled scaffold, picking the body from the kind of
 * Result held in state.apiState. Success hosts a two-route navigation graph that starts on an
 * intro screen and leads to the user-info form. Error shows a retry screen, Loading shows a
 * centred spinner, and any other Result draws an empty body. User actions go out through the
 * callback parameters, so the caller owns every state change.
 */
package com.seltaro.galbeza.brirotia.activities.user_info.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.brirotia.activities.user_info.BriroTiaUserInformationState
import com.seltaro.galbeza.brirotia.fragments.cart.ui.BrirotiaErrorScreen
import app.brirotia.di.AppStrings
import app.result.Result

@Composable
fun BrirotiaUserInfoGraph(
    state: BriroTiaUserInformationState,
    onUpdateUserClicked: () -> Unit,
    onUpdateAddressClicked: (String) -> Unit,
    onCreateAddressClicked: () -> Unit,
    onChangeAddressClicked: () -> Unit,
    onNextClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onRetryClicked: () -> Unit,
) {

    // The controller is remembered outside the when, so the same controller is kept across
    // recompositions while apiState moves between branches.
    val navController = rememberNavController()

    BaseScaffold(
        title = stringResource(AppStrings.brirotia_title),
        onBackClick = { onCloseClicked() },
        content = { paddings ->
            when (state.apiState) {
                // Success and Loading are matched by equality, while Error is matched by type.
                Result.Success -> {
                    NavHost(
                        modifier = Modifier.padding(paddings),
                        navController = navController,
                        startDestination = "UserInfoIntro"
                    ) {
                        // This route is the start destination, and the intro gets the controller
                        // so it can move on to UserInfo.
                        composable(route = "UserInfoIntro") {
                            BrirotiaUserInfoIntro(navController)
                        }
                        composable(route = "UserInfo") {
                            // The form gets the current state and the callbacks unchanged, so its
                            // edits and navigation are handled by the caller.
                            BrirotiaUserInfo(
                                state = state,
                                onUpdateUserClicked = onUpdateUserClicked,
                                onUpdateAddressClicked = onUpdateAddressClicked,
                                onCreateAddressClicked = onCreateAddressClicked,
                                onChangeAddressClicked = onChangeAddressClicked,
                                onNextClicked = onNextClicked
                            )
                        }
                    }
                }

                is Result.Error -> {
                    // Tapping retry only forwards to onRetryClicked, and the caller must change
                    // apiState for this screen to leave.
                    BrirotiaErrorScreen(
                        modifier = Modifier
                            .padding(paddings)
                            .fillMaxSize(),
                        "",
                        onClick = { onRetryClicked.invoke() }
                    )
                }

                Result.Loading -> {
                    Box(
                        modifier = Modifier.padding(paddings).fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }

                else -> {

                }
            }
        }
    )
}
