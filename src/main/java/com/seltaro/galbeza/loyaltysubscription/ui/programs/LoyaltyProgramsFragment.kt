/*
 * Shows the programs passed by the loader's navigation action and forwards user actions to the
 * presenter. navArgs supplies the program array and the readhesion flag, which reach the presenter
 * through the view properties. Content passes presenter callbacks to LoyaltyProgramsScreen.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import dagger.hilt.android.AndroidEntryPoint

/**
 * Screen to navigate between available loyalty programs.
 * Arguments are retrieved from [LoyaltyLoaderFragmentDirections.toProgramsDirection]
 * action
 */
@AndroidEntryPoint
class LoyaltyProgramsFragment : Hilt_LoyaltyProgramsFragment<LoyaltyProgramsState, LoyaltyProgramsPresenter>(),
                                LoyaltyProgramsView {

    private val args by navArgs<LoyaltyProgramsFragmentArgs>()

    /**
     * Copies the argument array into a new list on every read.
     */
    override val programs: List<LoyaltyProgram> get() = args.programs.toList()

    override val isReadhesion: Boolean get() = args.readhesion

    @Composable
    override fun Content(state: LoyaltyProgramsState) {
        // Back is delegated to the activity, and retry calls the presenter's loadPrograms again.
        LoyaltyProgramsScreen(
            state = state,
            backPressed = { activity?.onBackPressed() },
            onRetryClicked = { presenter.loadPrograms() },
            onProgramClicked = presenter.onProgramClicked,
            onSubscribeClicked = presenter.subscribe
        )
    }
}
