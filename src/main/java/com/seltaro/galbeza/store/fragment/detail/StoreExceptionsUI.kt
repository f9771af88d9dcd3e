/*
 * Extracts the message and link of a store's first exceptional event for the store detail screen.
 */
package com.seltaro.galbeza.store.fragment.detail

import com.seltaro.galbeza.store.model.ExceptionalEvents
import com.seltaro.galbeza.store.model.ScheduleElement

data class StoreExceptionsUI(
    val exceptionalEventMessage: String?,
    val exceptionalEventUrl: String?
    )
{
    companion object{
        fun fromEvents(
            exceptionalEvents: List<ExceptionalEvents>?,
            exceptionalSchedules: ScheduleElement?,
        ):StoreExceptionsUI? {
            // An exceptional schedule alone still yields an object with both fields null, as does
            // an empty event list. The result is null only when both inputs are null.
            if(exceptionalEvents != null || exceptionalSchedules != null) {
                return StoreExceptionsUI(
                    exceptionalEventMessage = exceptionalEvents?.firstOrNull()?.message,
                    exceptionalEventUrl = exceptionalEvents?.firstOrNull()?.url
                )
            }
            return null
        }
    }
}
