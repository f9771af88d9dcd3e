package com.seltaro.galbeza.loyaltysubscription.models.response.page

import androidx.annotation.Keep
import com.seltaro.galbeza.loyaltysubscription.models.ui.page.Account
import com.squareup.moshi.JsonClass

/**
 * The network response for the [Account] model for the subscription page.
 *
 * @property isIncomplete if the account is incomplete.
 * @property data the data of the account.
 *
 */
@Keep
@JsonClass(generateAdapter = true)
data class AccountResponse(
    val isIncomplete: Boolean,
    val data: List<String>,
) {
    /**
     * Mapper responsible for convert response to UI model
     */
    fun toUIModel(): Account = data.let {
        // The data list is handed over as is, so an empty list stays empty in the UI model.
        Account(
            isIncomplete = isIncomplete,
            data = it,
        )
    }
}
