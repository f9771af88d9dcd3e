/*
 * Converts a completion response into its display model and supplies a blank placeholder. The
 * status is taken from the response text or, when that is unrecognised, inferred from whether any
 * items are missing. The percentage is rescaled from 0–100 to a 0–1 fraction, and each missing
 * item goes through MissingDataItemUI.fromResponse.
 */
package com.seltaro.galbeza.user.model.completion.ui

import com.seltaro.galbeza.user.model.completion.response.CompletionResponse

data class CompletionUI(
    val title: String,
    val status: CompletionStatus,
    val description: String,
    val percentage: Float,
    val missingItems: List<MissingDataItemUI>
) {

    /**
     * toInt truncates, so a percentage of 0.875 shows as "87%".
     */
    val displayValue: String = "${(percentage * 100).toInt()}%"

    companion object {
        fun fromResponse(response: CompletionResponse): CompletionUI {
            return CompletionUI(
                title = response.title,
                status = CompletionStatus(response.status).let { parsedStatus ->
                    when {
                        // Unrecognised status text falls back on the missing items: an empty list
                        // gives Complete, any entries give Incomplete.
                        parsedStatus == CompletionStatus.Unknown && response.missingDataItems.isEmpty() -> CompletionStatus.Complete
                        parsedStatus == CompletionStatus.Unknown && response.missingDataItems.isNotEmpty() -> CompletionStatus.Incomplete
                        else -> parsedStatus
                    }
                },
                description = response.description,
                percentage = response.completionPercentage.toFloat().div(100),
                missingItems = response.missingDataItems.map {
                    MissingDataItemUI.fromResponse(it)
                }
            )
        }

        /**
         * The placeholder has Unknown status and percentage 1f, which displayValue renders as
         * "100%".
         */
        fun invalid() =
            CompletionUI(
                title = "",
                status = CompletionStatus.Unknown,
                description = "",
                percentage = 1f,
                missingItems = emptyList()
            )
    }
}
