/*
 * Builds a snackbar MessageView from a string resource and an optional action at error, default or
 * warning level.
 */
package com.seltaro.galbeza.tech.core.model

import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar

data class SnackMessageView(@StringRes val messageRes: Int, val action: MessageAction? = null) {
    fun e(): MessageView = convertTo(MessageLevel.Error)
    fun i(): MessageView = convertTo(MessageLevel.Default)
    fun w(): MessageView = convertTo(MessageLevel.Warning)

    /**
     * With an action, the snackbar is indefinite. Example: SnackMessageView(res).w() has no
     * action, so it gives Warning level with LENGTH_LONG.
     */
    private fun convertTo(level: MessageLevel) = MessageView(
        messageType = if (action != null) MessageType.SnackBar(BaseTransientBottomBar.LENGTH_INDEFINITE) else MessageType.SnackBar(BaseTransientBottomBar.LENGTH_LONG),
        messageRes = messageRes,
        level = level,
        action = action
    )
}
