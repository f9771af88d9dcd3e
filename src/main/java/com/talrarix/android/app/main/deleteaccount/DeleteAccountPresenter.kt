/*
 * Runs the delete-account flow by replacing DeleteAccountState with modified copies.
 * requestConfirmation shows the dialog and dismissDialog hides it. deleteAccount clears the user
 * cache on a background thread and handles the outcome on the main thread. On error it shows a
 * message; on success it logs out, clears stored credentials and pops the back stack. The deletion
 * subscription is added to disposables.
 */
package com.talrarix.android.app.main.deleteaccount

import app.injection.StringIds
import app.injection.ViewIds
import app.result.Result
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.environment.managers.LogoutReason
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.CredentialsManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class DeleteAccountPresenter(
    view: DeleteAccountView,
    private val userManager: UserManager,
    private val biometricManager: CredentialsManager

) : StatefulPresenter<DeleteAccountView, DeleteAccountState>(view) {

    /**
     * Uses the state defaults, so the screen starts with apiState Loading and the dialog hidden.
     */
    override fun initialState() = DeleteAccountState()

    fun deleteAccount() {
        userManager.clearCache()
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .doOnSubscribe {
                // doOnSubscribe runs as soon as the chain is subscribed, so the dialog closes and
                // the loading state is set before the cache clear completes.
                reduceState {
                    copy(apiState = Result.Loading, dialogStatus = DialogStatus.Hidden)
                }
            }
            .subscribeBy(
                onError = {
                    reduceState {
                        copy(apiState = Result.Loading, dialogStatus = DialogStatus.Hidden)
                    }
                    view?.showErrorMessage(StringIds.deleteAccountError)
                },
                onComplete = {
                    completeAccountDeletion()
                }
            )
            .addTo(disposables)
    }

    fun dismissDialog() {
        reduceState { copy(dialogStatus = DialogStatus.Hidden) }
    }

    /**
     * Logout gives ACCOUNT_DELETION as the reason. Passing false keeps
     * popUpToDestination itself on the back stack, and nothing navigates if the view is gone.
     */
    private fun completeAccountDeletion() {
        userManager.logout(logoutReason = LogoutReason.ACCOUNT_DELETION)
        biometricManager.clearCredentials()
        view?.navController?.popBackStack(ViewIds.popUpToDestination, false)
    }

    fun requestConfirmation() {
        // The dialog stays visible until the user dismisses it or confirms deletion.
        reduceState { copy(dialogStatus = DialogStatus.Visibile) }
    }
}
