/*
 * Groups a schedule type with its days and an optional exceptional element.
 */
package com.seltaro.galbeza.store.model

data class StoreHours(
    val type: String,
    val scheduleDays: List<ScheduleDay>,
    val exceptionalScheduleElement: ScheduleElement? = null,
)
