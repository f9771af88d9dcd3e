package com.seltaro.galbeza.tech.core.model

import android.content.Context
import androidx.annotation.StringRes

/**
 * A message for the user: a Toast or a Snackbar (messageType) showing the text of messageRes,
 * coloured by level, with an optional action.
 */
class MessageView(
    messageType: MessageType = MessageType.ToastShort,
    @StringRes val messageRes: Int,
    val level: MessageLevel = MessageLevel.Default,
    val action: MessageAction? = null
) {
    val type: MessageType = messageType

    fun getMessage(context: Context): String = context.getString(messageRes)
}
