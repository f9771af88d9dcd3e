package com.seltaro.galbeza.messagecenter.ui.list

import com.seltaro.galbeza.messagecenter.model.MessageUI
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class MessagesState(
    val messages: List<MessageUI>,
    val editMode: Boolean
) : UiState
