package com.talrarix.android.app.main.contact

import app.result.Result
import com.seltaro.galbeza.store.model.ContactUs
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * Starts as success with null content, so nothing shows until the first fetch returns.
 */
data class ContactUsState(val apiState: Result = Result.Success, val content: ContactUs? = null) : UiState
