/*
 * Wraps the JSON "programs" array as a list of LoyaltyProgramResponse; @Keep preserves the class
 * through code shrinking.
 */
package com.seltaro.galbeza.user.model.programs.response

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
class LoyaltyProgramListResponse(val programs: List<LoyaltyProgramResponse>)
