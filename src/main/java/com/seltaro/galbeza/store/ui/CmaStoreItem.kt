/*
 * Draws one selectable store entry for a list. A left column shows the store name with an optional
 * distance on the same line, then an optional description, an optional coloured bullet with status
 * text and an optional details link. A radio button on the right mirrors the isSelected flag.
 * Every text comes from the StoreSearchUi passed in, and each nullable field drops its composable
 * when null. Tapping the row or the radio button hands storeUi.value to onClicked, and the details
 * link hands the same Store to onStoreDetailsSelected, so the caller keeps the selection state and
 * passes it back through isSelected.
 */
package com.seltaro.galbeza.store.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.store.model.ScheduleDay
import com.seltaro.galbeza.store.model.ScheduleElement
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreInfo
import com.seltaro.galbeza.store.search.StoreSearchUi
import org.joda.time.LocalTime
import resources.R

/**
 * Tienda seleccionable para una lista.
 * @param onStoreDetailsSelected callback para detalle de una tienda; parámetro de tipo [Store]
 * @param onClicked callback click generico de fila, parámetro de tipo [Store]
 * @param modifier modificador de la vista
 */
@Suppress("LongMethod", "InlineMarker")
@Composable
fun CmaStoreItem(
    storeUi: StoreSearchUi,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    shouldShowDistance: Boolean = true,
    shouldShowDetailsLink: Boolean = true,
    onStoreDetailsSelected: (store: Store) -> Unit = {},
    onClicked: (store: Store) -> Unit = {}
) {
    // Padding comes before clickable in the modifier chain, so the 24dp above and the 16dp below
    // sit outside the touch target and only the inner area reacts to taps.
    Row(
        modifier = modifier
            .padding(top = SpacingScale.dp24, bottom = SpacingScale.dp16)
            .clickable(
                onClick = {
                    onClicked(storeUi.value)
                }
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        // weight(1f) gives the column all the width left after the radio button and the 16dp gap,
        // so long text stays inside the column instead of pushing the radio button out of the row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Both references are created on every composition, even when no distance text is
                // drawn, because the chain and the name's end constraint refer to them.
                val (name, distance) = createRefs()
                // Name and distance sit side by side, packed to the start
                createHorizontalChain(name, distance, chainStyle = ChainStyle.Packed(0f))
                storeUi.name?.let { nameText ->
                    Text(
                        text = nameText,
                        modifier = Modifier.constrainAs(name) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(distance.start)
                            // preferredWrapContent lets the name keep its natural width while it
                            // fits, but shrink to the space between the parent start and the
                            // distance when it does not. A long name therefore gives way to the
                            // distance instead of overlapping it.
                            width = Dimension.preferredWrapContent
                        },
                        color = ColorPalettes.neutralPalette().primary,
                        fontSize = SpScale.sp16,
                        fontWeight = FontWeight.Normal,
                    )
                }
                // The distance appears only when the caller allows it and the UI model also
                // carries a value; either one alone is not enough.
                if (shouldShowDistance) {
                    // The distance stays on one line and is clipped rather than ellipsized, with a
                    // 16dp start padding that separates it from the name.
                    storeUi.distance?.let { distanceText ->
                        Text(
                            text = distanceText,
                            modifier = Modifier
                                .padding(start = SpacingScale.dp16)
                                .constrainAs(distance) {
                                    top.linkTo(parent.top)
                                    start.linkTo(name.end)
                                    end.linkTo(parent.end)
                                },
                            color = ColorPalettes.neutralPalette().secondary,
                            fontSize = SpScale.sp16,
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Clip,
                            maxLines = 1,
                        )
                    }
                }
            }
            // The description sits under the name line at the full column width and is left out
            // when null.
            storeUi.description?.let { description ->
                Text(
                    text = description,
                    modifier = Modifier,
                    color = ColorPalettes.neutralPalette().secondary,
                    fontSize = SpScale.sp16,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // This 8dp spacer is emitted even when the description and the bullet are both absent,
            // so the gap below the name line is always there.
            Spacer(
                modifier = Modifier.height(SpacingScale.dp8)
            )

            // The Row is always composed. With a null bulletText it holds nothing, and only the
            // spacer above adds height.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The dot is drawn only together with its text: an 8dp circle filled with
                // storeUi.bulletColor, an 8dp gap, then the text in the tertiary colour. A bullet
                // colour without bullet text never shows.
                storeUi.bulletText?.let { bulletText ->
                    Box(
                        modifier = Modifier
                            .size(SpacingScale.dp8)
                            .clip(CircleShape)
                            .background(storeUi.bulletColor)
                    )
                    Spacer(
                        modifier = Modifier
                            .width(SpacingScale.dp8)
                    )
                    Text(
                        text = bulletText,
                        modifier = Modifier,
                        color = ColorPalettes.neutralPalette().tertiary,
                        fontSize = SpScale.sp16,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }

            // The link and the 8dp spacer before it exist only when shouldShowDetailsLink is true.
            // Hiding the link removes both and leaves no trailing gap.
            if (shouldShowDetailsLink) {
                Spacer(
                    modifier = Modifier
                        .height(SpacingScale.dp8)
                )
                // The link reports storeUi.value through onStoreDetailsSelected, a path separate
                // from the onClicked path that the row and the radio button use.
                MozaicTextButton(
                    color = ColorPalettes.neutralPalette().primary,
                    text = stringResource(R.string.store_details_link),
                    onClick = { onStoreDetailsSelected(storeUi.value) }
                )
            }
        }

        // The radio button only displays isSelected and keeps no state of its own. Its click goes
        // to the same onClicked as the row, so both targets select the store in the same way.
        RadioButton(
            selected = isSelected,
            onClick = { onClicked(storeUi.value) }
        )
    }
}

/**
 * Shows four entries in one padded column so that the unselected and selected states and three
 * schedule shapes can be compared. Every entry keeps the default flags, so the distance and the
 * details link are allowed.
 */
@Preview
@Composable
private fun CmaStoreItemPreview() {
    // storeBase opens Monday to Friday from 08:00 and closes at 18:00 Monday to Wednesday, 17:00
    // Thursday and 17:30 Friday; Saturday and Sunday are closed. Name "City" and distance 0.4 are
    // the same in all three stores, so only their schedules tell them apart.
    val storeBase = Store(
        storeInfo = StoreInfo(
            distance = 0.4,
            schedules = ScheduleElement(
                scheduleElements = listOf(
                    ScheduleDay(
                        open = true,
                        day = ScheduleDay.Day.MONDAY,
                        morningOpeningHour = LocalTime(8, 0),
                        morningClosingHour = LocalTime(18, 0),
                    ),
                    ScheduleDay(
                        open = true,
                        day = ScheduleDay.Day.TUESDAY,
                        morningOpeningHour = LocalTime(8, 0),
                        morningClosingHour = LocalTime(18, 0),
                    ),
                    ScheduleDay(
                        open = true,
                        day = ScheduleDay.Day.WEDNESDAY,
                        morningOpeningHour = LocalTime(8, 0),
                        morningClosingHour = LocalTime(18, 0),
                    ),
                    ScheduleDay(
                        open = true,
                        day = ScheduleDay.Day.THURSDAY,
                        morningOpeningHour = LocalTime(8, 0),
                        morningClosingHour = LocalTime(17, 0),
                    ),
                    ScheduleDay(
                        open = true,
                        day = ScheduleDay.Day.FRIDAY,
                        morningOpeningHour = LocalTime(8, 0),
                        morningClosingHour = LocalTime(17, 30),
                    ),
                    ScheduleDay(
                        open = false,
                        day = ScheduleDay.Day.SATURDAY
                    ),
                    ScheduleDay(
                        open = false,
                        day = ScheduleDay.Day.SUNDAY
                    ),
                )
            ),
        ),
        name = "City"
    )
    // store1 lists only Wednesday to Sunday. It is open 08:00 to 17:00 Wednesday to Friday and
    // closed at the weekend, and Monday and Tuesday have no entry at all.
    val store1 = Store(
        storeInfo = StoreInfo(
            distance = 0.4,
            schedules = ScheduleElement(
                scheduleElements = listOf(
                    ScheduleDay(
                        open = true,
                        day = ScheduleDay.Day.WEDNESDAY,
                        morningOpeningHour = LocalTime(8, 0),
                        morningClosingHour = LocalTime(17, 0),
                    ),
                    ScheduleDay(
                        open = true,
                        day = ScheduleDay.Day.THURSDAY,
                        morningOpeningHour = LocalTime(8, 0),
                        morningClosingHour = LocalTime(17, 0),
                    ),
                    ScheduleDay(
                        open = true,
                        day = ScheduleDay.Day.FRIDAY,
                        morningOpeningHour = LocalTime(8, 0),
                        morningClosingHour = LocalTime(17, 0),
                    ),
                    ScheduleDay(
                        open = false,
                        day = ScheduleDay.Day.SATURDAY
                    ),
                    ScheduleDay(
                        open = false,
                        day = ScheduleDay.Day.SUNDAY
                    ),
                )
            ),
        ),
        name = "City"
    )
    // store2 has a single open day, Thursday 08:00 to 17:00. Wednesday, Friday and the weekend are
    // listed as closed, and Monday and Tuesday are absent.
    val store2 = Store(
        storeInfo = StoreInfo(
            distance = 0.4,
            schedules = ScheduleElement(
                scheduleElements = listOf(
                    ScheduleDay(
                        open = false,
                        day = ScheduleDay.Day.WEDNESDAY,
                    ),
                    ScheduleDay(
                        open = true,
                        day = ScheduleDay.Day.THURSDAY,
                        morningOpeningHour = LocalTime(8, 0),
                        morningClosingHour = LocalTime(17, 0),
                    ),
                    ScheduleDay(
                        open = false,
                        day = ScheduleDay.Day.FRIDAY,
                    ),
                    ScheduleDay(
                        open = false,
                        day = ScheduleDay.Day.SATURDAY
                    ),
                    ScheduleDay(
                        open = false,
                        day = ScheduleDay.Day.SUNDAY
                    ),
                )
            ),
        ),
        name = "City"
    )
    // cup1 and cup2 wrap the same storeBase, so the first two entries differ only in their
    // isSelected value, false and then true.
    val cup1 = StoreSearchUi(value = storeBase)
    val cup2 = StoreSearchUi(value = storeBase)
    val cup3 = StoreSearchUi(value = store1)
    val cup4 = StoreSearchUi(value = store2)
    // The column pads all four entries by 8dp. Each entry then adds its own 24dp top and 16dp
    // bottom padding.
    Column(
        modifier = Modifier.padding(SpacingScale.dp8),
    ) {
        // Only this first entry is unselected. The other three pass isSelected = true and show the
        // filled radio button.
        CmaStoreItem(
            storeUi = cup1,
        )
        CmaStoreItem(
            storeUi = cup2,
            isSelected = true,
        )
        CmaStoreItem(
            storeUi = cup3,
            isSelected = true,
        )
        CmaStoreItem(
            storeUi = cup4,
            isSelected = true,
        )
    }
}
