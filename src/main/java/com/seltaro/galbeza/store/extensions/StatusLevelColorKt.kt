package com.seltaro.galbeza.store.extensions

import cloud.talrarix.designsystem.compose.theme.a_2
import com.seltaro.galbeza.store.model.StatusLevel

/**
 * A null or unlisted level falls back to the else color.
 */
fun StatusLevel?.toColor(): Long {
    return when (this) {
        StatusLevel.SUCCESS -> a_2.a.d().f()
        StatusLevel.DANGER -> a_2.a.a().f()
        StatusLevel.WARNING -> a_2.a.m().f()
        StatusLevel.INFORMATION -> a_2.a.c().f()
        else -> a_2.a.b().f()
    }
}
