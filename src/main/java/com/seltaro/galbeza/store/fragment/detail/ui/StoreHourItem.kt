/*
 * Draws one row of a store's opening hours, with the day name on the left and the hours on the
 * right, and builds sample week schedules for the previews. The row reads all its text and styling
 * from one StoreDayHours value. When isCurrentDay is true, the row is drawn bold in the primary
 * text color. The previews draw either a single day row or a full SubStoreItemContent from the
 * first sample schedule.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.store.fragment.detail.StoreDayHours
import com.seltaro.galbeza.store.fragment.detail.StoreWeekHours

@Composable
internal fun StoreHourItem(storeDayHours: StoreDayHours) {
    // Only the color and weight mark the current day; the size stays the same, so today stands out
    // without shifting the layout.
    val textColor = if (storeDayHours.isCurrentDay) {
        ColorPalettes.neutralPalette().textPrimary
    } else {
        ColorPalettes.neutralPalette().textSecondary
    }
    val fontWeight = if (storeDayHours.isCurrentDay) {
        FontWeight.Bold
    } else {
        FontWeight.Normal
    }
    // Both texts share the same size, color and weight, so the day name and the hours always
    // match.
    val fontSize = SpScale.sp13
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = storeDayHours.dayName,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
        // A weight of 1f takes all the width left in the row and pushes the hours text to the
        // right edge; without it the hours would sit right after the day name.
        Spacer(
            modifier = Modifier
                .weight(
                    weight = 1f
                )
        )
        Text(
            text = storeDayHours.hours,
            color = textColor,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
    }

}

@Preview(showBackground = true)
@Composable
private fun StoreHourItemPreview() {
    // The first day is "Lundi", the only sample day marked current, so this preview shows the
    // bold, primary-colored style.
    StoreHourItem(sampleSubStores()[0].scheduleDays[0])
}

@Preview(showBackground = true)
@Composable
private fun StoreWeekHoursItemContentPreview() {
    SubStoreItemContent(sampleSubStores()[0])
}

/**
 * All three schedules reuse the same three day objects. Only "Magasin" has exceptional days; the
 * other two pass null. Every entry has isExpanded set to true.
 */
fun sampleSubStores(): List<StoreWeekHours> {
    val daySchedule1 = StoreDayHours("Lundi", "09:00 - 20:00", true)
    val daySchedule2 = StoreDayHours("Mardi", "09:00 - 20:00", false)
    val daySchedule3 = StoreDayHours("Mercredi", "09:00 - 20:00", false)
    return listOf(
        StoreWeekHours(type = "Magasin", scheduleDays = listOf(daySchedule1, daySchedule2, daySchedule3), exceptionalScheduleDays = listOf(daySchedule1, daySchedule2, daySchedule3), isExpanded = true),
        StoreWeekHours(type = "Cours des matériaux", scheduleDays = listOf(daySchedule1, daySchedule2, daySchedule3), exceptionalScheduleDays = null, isExpanded = true),
        StoreWeekHours(type = "Retrait 2h", scheduleDays = listOf(daySchedule1, daySchedule2, daySchedule3), exceptionalScheduleDays = null, isExpanded = true),
    )
}
