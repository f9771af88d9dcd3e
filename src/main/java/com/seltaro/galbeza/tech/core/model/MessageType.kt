package com.seltaro.galbeza.tech.core.model

import android.widget.Toast

sealed class MessageType(val duration: Int) {
    object ToastShort : MessageType(Toast.LENGTH_SHORT)
    object ToastLong : MessageType(Toast.LENGTH_LONG)
    /**
     * duration is copied from snackbarDuration at construction, so reassigning snackbarDuration
     * later leaves it unchanged.
     */
    data class SnackBar(var snackbarDuration: Int) : MessageType(snackbarDuration)
}
