/*
 * Model for one list line: title, drawable, nullable navigation and automation id, with optional
 * subtitle, info and disabled flag.
 */
package com.seltaro.galbeza.user.utils.adapters.dynamic.ui.model

import androidx.annotation.DrawableRes
import com.seltaro.galbeza.store.dynamicLink.Info
import com.seltaro.galbeza.tech.core.model.Navigation

/**
 * The drawable parameter comes after the defaulted subtitle, so callers that skip subtitle must
 * pass the later arguments by name.
 */
data class LineData(
    val title: String,
    val automationId: String?,
    val subtitle: String? = null,
    @DrawableRes val drawable: Int,
    val navigation: Navigation?,
    val disabled: Boolean = false,
    val info: Info? = null
)
