/*
 * Card item model: icon, title, nullable navigation, info and automation id; by default the alert
 * drawable is 0, there is no alert text and the card is enabled.
 */
package com.seltaro.galbeza.user.utils.adapters.dynamic.ui.model

import androidx.annotation.DrawableRes
import com.seltaro.galbeza.store.dynamicLink.Info
import com.seltaro.galbeza.tech.core.model.Navigation

data class CardData(
    @DrawableRes val drawable: Int,
    val title: String,
    val navigation: Navigation?,
    @DrawableRes val indicatorAlert: Int = 0,
    val alertText: String? = null,
    val disabled: Boolean = false,
    val info: Info?,
    val automationId: String?
)
