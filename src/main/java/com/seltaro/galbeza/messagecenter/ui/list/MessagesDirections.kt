package com.seltaro.galbeza.messagecenter.ui.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.seltaro.galbeza.messagecenter.R

class MessagesDirections private constructor() {

    companion object {
        fun toMessage(messageTitle: String, messageUrl: String): NavDirections =
            MessagesToMessage(messageTitle, messageUrl)
    }

    private data class MessagesToMessage(
        val messageTitle: String,
        val messageUrl: String
    ) : NavDirections {
        override val actionId: Int = R.id.messagesToMessage

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("messageTitle", messageTitle)
                putString("messageUrl", messageUrl)
            }
    }
}
