/*
 * Maps each BadgeResponse to a Badge from its image's url and name, keeping the list order.
 */
@file:JvmName("BadgeResponseKt")

package com.seltaro.galbeza.user.model.loyaltycard.response

import com.seltaro.galbeza.user.model.loyaltycard.ui.Badge

fun List<BadgeResponse>.toUIModel(): List<Badge> =
    map { Badge(it.image.url, it.image.name) }
