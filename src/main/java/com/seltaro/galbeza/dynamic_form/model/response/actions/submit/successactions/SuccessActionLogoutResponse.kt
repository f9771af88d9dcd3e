package com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions

import com.squareup.moshi.JsonClass

/**
 * Represents a logout success action response.
 */
@JsonClass(generateAdapter = true)
class SuccessActionLogoutResponse
