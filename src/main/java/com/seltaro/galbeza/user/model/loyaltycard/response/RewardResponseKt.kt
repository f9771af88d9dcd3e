package com.seltaro.galbeza.user.model.loyaltycard.response

import com.seltaro.galbeza.user.model.CalcMode
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward

/**
 * valueOf needs an exact constant name. An unknown or differently cased calcMode or status throws
 * IllegalArgumentException and fails the whole list. endDate is dropped, and endDateLabel comes
 * from endDateLabel.
 */
fun List<RewardResponse>.toRewards() =
    map { response ->
        Reward(
            label = response.label,
            decimalValue = response.decimalValue,
            calcMode = CalcMode.valueOf(response.calcMode),
            status = Reward.Status.valueOf(response.status),
            endDateLabel = response.endDateLabel,
            code = response.code?.toUIModel(),
            usage = response.usage,
            terms = response.terms,
            termsUrl = response.termsUrl
        )
    }
