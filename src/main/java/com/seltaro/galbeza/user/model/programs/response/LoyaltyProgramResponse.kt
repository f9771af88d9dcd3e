/*
 * Carries one loyalty program decoded from JSON and maps it into the UI LoyaltyProgram model via
 * toModel.
 */
package com.seltaro.galbeza.user.model.programs.response

import androidx.annotation.Keep
import com.seltaro.galbeza.user.model.programs.ui.Description
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LoyaltyProgramResponse(
    val id: String,
    val title: String?,
    val fee: String,
    val free: Boolean?,
    val duration: String?,
    val descriptions: List<DescriptionResponse>,
    val termsUrl: String?,
    val currentAccountProgram: Boolean
) {
    /**
     * A null free becomes isFree false; currentAccountProgram becomes isActive, and each
     * description keeps its title and text.
     */
    fun toModel() = LoyaltyProgram(
        id = id,
        title = title,
        fee = fee,
        duration = duration,
        descriptions = descriptions.map { Description(it.title, it.text) },
        termsUrl = termsUrl,
        isActive = currentAccountProgram,
        isFree = free ?: false
    )
}
