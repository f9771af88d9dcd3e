/*
 * Wraps describeSchedule as a function type, so a list of ScheduleDay can be mapped to text with
 * one fixed context and header flag.
 */
package com.seltaro.galbeza.store.extensions

import android.content.Context
import com.seltaro.galbeza.store.model.ScheduleDay

internal class DescribeScheduleFunction(
    private val context: Context,
    private val hasHeader: Boolean
) : (ScheduleDay) -> CharSequence {
    override fun invoke(scheduleDay: ScheduleDay): CharSequence =
        scheduleDay.describeSchedule(context, hasHeader)
}
