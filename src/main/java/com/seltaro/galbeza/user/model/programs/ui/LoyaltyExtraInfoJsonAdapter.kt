/*
 * Reads and writes LoyaltyExtraInfo as a JSON object with the fields program and notification,
 * each handled by an adapter taken from the supplied Moshi instance. fromJson starts both values
 * at null, fills them as their names appear and skips unknown names, so a missing field and a JSON
 * null both give null. toJson passes both fields to their adapters, so whether a null field
 * appears in the output depends on the writer's serializeNulls setting.
 */
package com.seltaro.galbeza.user.model.programs.ui

import com.garleno.designsystem.cma.compose.CmaNotificationState
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoyaltyExtraInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoyaltyExtraInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("program", "notification")

    private val nullableLoyaltyProgramAdapter: JsonAdapter<LoyaltyProgram?> =
        moshi.adapter(LoyaltyProgram::class.java, emptySet(), "program")

    /**
     * CmaNotificationState comes from the design-system library, so its JSON form depends on
     * whatever adapter this Moshi instance resolves for that class.
     */
    private val nullableCmaNotificationStateAdapter: JsonAdapter<CmaNotificationState?> =
        moshi.adapter(CmaNotificationState::class.java, emptySet(), "notification")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LoyaltyExtraInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): LoyaltyExtraInfo {
        var program: LoyaltyProgram? = null
        var notification: CmaNotificationState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> program = nullableLoyaltyProgramAdapter.fromJson(reader)
                1 -> notification = nullableCmaNotificationStateAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyExtraInfo(program = program, notification = notification)
    }

    override fun toJson(writer: JsonWriter, extraInfo: LoyaltyExtraInfo?) {
        // Only the outer value must be non-null. To write a null LoyaltyExtraInfo, a caller must
        // wrap this adapter with nullSafe.
        extraInfo ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("program")
        nullableLoyaltyProgramAdapter.toJson(writer, extraInfo.program)
        writer.name("notification")
        nullableCmaNotificationStateAdapter.toJson(writer, extraInfo.notification)
        writer.endObject()
    }
}
