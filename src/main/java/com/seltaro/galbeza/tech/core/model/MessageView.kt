package com.seltaro.galbeza.tech.core.model

import android.content.Context
import androidx.annotation.StringRes

/**
 * A message for the user: a Toast or a Snackbar (messageType) showing the text of messageRes (or
 * the plain message, when one is given), coloured by level, with an optional action.
 */
class MessageView(
    messageType: MessageType = MessageType.ToastShort,
    @StringRes val messageRes: Int,
    val level: MessageLevel = MessageLevel.Default,
    val action: MessageAction? = null,
    val message: String? = null
) {
    val type: MessageType = messageType

    fun getMessage(context: Context): String = message ?: context.getString(messageRes)

    /**
     * Builds a plain-text message (no string resource).
     */
    class Builder {
        private var level: MessageLevel = MessageLevel.Default
        private var message: String? = null

        fun setLevel(level: MessageLevel) = apply { this.level = level }

        fun setMessage(message: String) = apply { this.message = message }

        fun build() = MessageView(messageRes = 0, level = level, message = message)
    }
}
