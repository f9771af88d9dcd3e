/*
 * Renders the delete-account screen from the current state and sends its three callbacks to the
 * presenter: the button asks for confirmation, dismissing hides the dialog, and confirming starts
 * deletion.
 */
package com.talrarix.android.app.main.deleteaccount

import androidx.compose.runtime.Composable
import com.talrarix.android.app.main.deleteaccount.ui.DeleteAccountScreen

class DeleteAccountFragment : Hilt_DeleteAccountFragment<DeleteAccountState, DeleteAccountPresenter>(),
    DeleteAccountView {

    @Composable
    override fun Content(state: DeleteAccountState) {
        DeleteAccountScreen(
            state = state,
            onButtonClick = {
                presenter.requestConfirmation()
            },
            onDismiss = {
                presenter.dismissDialog()
            },
            onConfirm = {
                presenter.deleteAccount()
            }
        )
    }
}
