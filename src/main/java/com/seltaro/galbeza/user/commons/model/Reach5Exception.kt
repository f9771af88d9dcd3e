/*
 * Error payload holding a message key and user-facing text, mapped from snake_case JSON by Moshi
 * and parcelable between Android components.
 */
package com.seltaro.galbeza.user.commons.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Reach5Exception(
  @Json(name = "error_message_key") var errorMessageKey: String,
  @Json(name = "error_user_msg") var errorUserMessage: String
) : Parcelable
