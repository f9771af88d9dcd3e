package com.seltaro.galbeza.dynamic_form.model.response

import com.seltaro.galbeza.dynamic_form.model.response.constraints.ConstraintResponse
import com.seltaro.galbeza.dynamic_form.model.response.errors.AvailableErrorResponse
import com.seltaro.galbeza.dynamic_form.model.response.errors.ErrorStateResponse
import com.seltaro.galbeza.dynamic_form.model.response.types.TypeResponse
import com.squareup.moshi.JsonClass

/**
 * Field response
 * @property id the id
 * @property availableErrorStates the available error states
 * @property errorState the error state
 * @property help the help
 * @property label the label
 * @property placeholder the placeholder
 * @property mandatory the mandatory
 * @property prefixImageId the prefix image id
 * @property prefixImageColor the prefix image color
 * @property value the value
 * @property visibility the visibility
 * @property visibilityRules the visibility rules
 * @property enableRules the enable rules
 * @property type the type
 * @property displaySeparator the display separator
 * @property topSpacer the top spacer
 */
@JsonClass(generateAdapter = true)
data class FieldResponse(
    val id: String,
    val availableErrorStates: List<AvailableErrorResponse>? = null,
    val errorState: ErrorStateResponse? = null,
    val help: String? = null,
    val label: String? = null,
    val placeholder: String? = null,
    val mandatory: ConstraintResponse? = null,
    val prefixImageId: String? = null,
    val prefixImageColor: String? = null,
    val value: String? = null,
    val visibility: ConstraintResponse? = null,
    val visibilityRules: List<ConstraintResponse>? = null,
    val enableRules: List<ConstraintResponse>? = null,
    val type: TypeResponse,
    val displaySeparator: Boolean?,
    val topSpacer: Size?
) {
    /**
     * Moshi's built-in enum adapter reads this by matching the JSON string exactly against the
     * constant names. Any other string fails the parse with JsonDataException, so renaming a
     * constant changes which value is accepted. topSpacer has no default, so an absent or null key
     * leaves it null.
     */
    @JsonClass(generateAdapter = false)
    enum class Size {
        SMALL,
        MEDIUM,
        LARGE
    }
}
