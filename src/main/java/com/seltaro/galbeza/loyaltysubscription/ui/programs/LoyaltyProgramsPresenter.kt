/*
 * Shows a list of loyalty programs, tracks which one the user has selected, and sends the user to
 * the subscription screen for that program. The initial state takes the programs the view
 * supplies. If that list is empty once the view is created, the programs are fetched from the user
 * manager and replace the state, and the selection resets to the first entry. Subscribing looks up
 * the selected id in the current state's list. A failed lookup or navigation is recorded as a
 * non-fatal exception, with the id and the list attached as custom keys.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountEvent
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.loyaltysubscription.ui.subscription.LaunchResolution
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import io.reactivex.rxkotlin.addTo
import app.result.Result

class LoyaltyProgramsPresenter(
    v: LoyaltyProgramsView,
    private val userManager: UserManager,
) : StatefulPresenter<LoyaltyProgramsView, LoyaltyProgramsState>(v) {

    /**
     * Chosen once at construction: a user who already holds a loyalty card is tracked on the
     * upgrade page.
     */
    override val analyticsPage: AnalyticsPage =
        if (userManager.loyaltyCard != null) AccountPage.LOYALTY_UPGRADE
        else AccountPage.LOYALTY_PROGRAMS_LIST

    override fun initialState(): LoyaltyProgramsState {
        val programs = resolvePrograms()
        return LoyaltyProgramsState(
            programs = programs,
            selectedProgramId = programs.firstOrNull()?.id,
            isReadhesion = view?.isReadhesion == true,
        )
    }

    /**
     * An explicit list wins, then the view's list; with neither, for example a null view, the
     * result is empty.
     */
    private fun resolvePrograms(programs: List<LoyaltyProgram>? = null): List<LoyaltyProgram> {
        return programs ?: view?.programs ?: emptyList()
    }

    /**
     * The id is stored without checking that it exists in the list; subscribe handles a missing
     * one.
     */
    val onProgramClicked: (String) -> Unit = { programId ->
        reduceState { copy(selectedProgramId = programId) }
    }

    val subscribe: () -> Unit = {
        trackEvent(event = AccountEvent.LOYALTY_PROGRAM_LIST_SUBSCRIBE_BUTTON)
        val selectedId = state.selectedProgramId
        val selectedProgram = state.programs.firstOrNull { it.id == selectedId }
        val navigated = if (selectedProgram != null) {
            val isReadhesion = view?.isReadhesion == true
            // Readhesion takes precedence, so a readhesion view with an active program still
            // launches ForReadhesion.
            val launchResolution = when {
                isReadhesion -> LaunchResolution.ForReadhesion
                state.programs.any { it.isActive } -> LaunchResolution.ForUpgrade
                else -> LaunchResolution.ForSubscription
            }
            view?.navController?.navigateToDirection(
                ProgramsToSubscriptionDirections.toProgramsToSubscription(
                    argumentProgramId = selectedProgram.id,
                    argumentResolution = launchResolution,
                    argumentFree = selectedProgram.isFree
                )
            )
        } else {
            // Reached when the selected id is null, as with an empty list, or when it matches no
            // program in state.
            null
        }
        // Also reported when there is no view or navigation controller to navigate with
        if (navigated == null) {
            // A null id becomes the text null through toString, so the key is set even then.
            FirebaseCrashlytics.getInstance().setCustomKey("SELECTED_PROGRAM_ID", selectedId.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("PROGRAMS", state.programs.toString())
            FirebaseCrashlytics.getInstance().recordException(
                IllegalStateException("Trying to subscribe to a program not found in the list")
            )
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // A null list from the view does not count as empty, so no fetch happens in that case.
        if (view?.programs?.isEmpty() == true) {
            loadPrograms()
        }
    }

    fun loadPrograms() {
        // The fetch runs on a background thread and its result is handled on the main thread; the
        // subscription goes into disposables.
        userManager.fetchLoyaltyData()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { reduceState { copy(apiState = Result.Success) } }
            .subscribe({ userInfos ->
                val programs = resolvePrograms(userInfos.programs)
                // The fetched list replaces the one in state, and the selection resets to its
                // first program, dropping any earlier click.
                reduceState {
                    copy(
                        programs = programs,
                        apiState = Result.Loading,
                        selectedProgramId = programs.firstOrNull()?.id
                    )
                }
            }, { throwable ->
                reduceState { copy(apiState = Result.Error("", throwable)) }
            })
            .addTo(disposables)
    }
}
