/*
 * Turns a date picker's configured bounds into Date values and formats the dates a user picks with
 * the picker's own display pattern. Each bound is resolved once, at construction, either by
 * parsing a fixed yyyy-MM-dd string or by having DateVariation offset the current time. One
 * Calendar is shared by every method, and each call overwrites its state.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

import com.seltaro.galbeza.dynamic_form.model.mediator.types.DateBoundMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.types.DatePickerMediator

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.InvalidPropertiesFormatException

private const val DATE_TEMPLATE = "yyyy-MM-dd"

class DateHandler(datePickerMediator: DatePickerMediator) {

    private val dateFormat = SimpleDateFormat(DATE_TEMPLATE)
    private val displayDateFormat = SimpleDateFormat(datePickerMediator.format)

    /**
     * Must stay declared before startDate and endDate, because their initializers run in order and
     * use this calendar.
     */
    private val calendar = Calendar.getInstance()

    val startDate: Date? = datePickerMediator.startDate?.let { extractBound(it) }
    val endDate: Date? = datePickerMediator.endDate?.let { extractBound(it) }

    private fun extractBound(bound: DateBoundMediator): Date =
        when {
            // A dynamic offset wins when both dynamic and static are set.
            bound.dynamic != null -> {
                val variation = DateVariation(bound.dynamic)
                variation.parse(calendar)
            }
            bound.static != null ->  dateFormat.parse(bound.static) ?: Date()
            else -> error("One between static or dynamic must be supplied: $bound")
        }

    /**
     * The month follows Calendar's numbering, so January is 0, which is the same base
     * parseSelectedDate expects.
     */
    fun getTodaySpecs(): DateAttrs {
        calendar.timeInMillis = System.currentTimeMillis()
        return DateAttrs(
            year = calendar.get(Calendar.YEAR),
            month = calendar.get(Calendar.MONTH),
            day = calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun parseSelectedDate(year: Int, month: Int, day: Int): String {
        // Keeps the time of day left by the previous call, and out-of-range days roll over under
        // Calendar's default leniency.
        calendar.set(year, month, day)
        return displayDateFormat.format(calendar.time)
    }

    data class DateAttrs(val year: Int, val month: Int, val day: Int)

    class DateVariation(from: String) {
        val modifiers = if (from.isBlank()) emptyList() else from.split(" ")

        @Throws(InvalidPropertiesFormatException::class)
        fun parse(calendar: Calendar): Date {
            // Offsets are measured from the current moment, not from the calendar's earlier state.
            calendar.timeInMillis = System.currentTimeMillis()
            
            modifiers.forEach { modifier ->
                val unit = modifier.last().toString()
                // For "-3d", the unit is "d" and the value is -3; a non-numeric prefix throws
                // NumberFormatException.
                val value: Int = modifier.let {
                    val valueString = it.substring(0 until it.length - 1)
                    return@let Integer.parseInt(valueString)
                }

                when (unit) {
                    "y" -> calendar.add(Calendar.YEAR, value)
                    "m" -> calendar.add(Calendar.MONTH, value)
                    "d" -> calendar.add(Calendar.DAY_OF_MONTH, value)
                    else -> throw InvalidPropertiesFormatException("$unit unsupported")
                }
            }
            return calendar.time
        }
    }
}
