/*
 * Holds the delete-account screen state; DeleteAccountState() gives a Loading result with the
 * dialog hidden.
 */
package com.talrarix.android.app.main.deleteaccount

import app.result.Result
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class DeleteAccountState(
    val apiState: Result = Result.Loading,
    val dialogStatus: DialogStatus = DialogStatus.Hidden,
) : UiState
