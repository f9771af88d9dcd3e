/*
 * Draws a bordered list of tappable rows built from LineData and reports the chosen row's
 * Navigation to the caller. DynamicRowSectionView owns the outer border and the dividers, and
 * hands each line to DynamicRowView with a click lambda that already holds that line's navigation.
 * DynamicRowView turns the line's disabled flag into greyed colours and a click that does nothing.
 * It also lays out the icon, the title and subtitle, an optional status badge and a trailing
 * chevron. The preview builds four sample lines, one of them disabled, inside the app theme and
 * scaffold.
 */
package com.seltaro.galbeza.user.utils.adapters.dynamic.ui

import resources.DrawableResources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaCardBadge
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.store.dynamicLink.Info
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.model.Navigation
import com.seltaro.galbeza.tech.core.model.NavigationType
import com.seltaro.galbeza.user.utils.adapters.dynamic.ui.model.LineData

/**
 * Shows the section in the IDE preview with sample data: rows with and without a subtitle, a
 * disabled row, and badges of several states.
 */
@Composable
@Preview
fun DynamicRowPreview() {
    // Each sample info type is a lowercase badge state name, so it must match a CmaCardBadgeState
    // constant once uppercased, or the preview fails to render.
    val lineList = listOf(
        LineData(
            title = "Commandes",
            automationId = "",
            subtitle = "subtitle",
            drawable = DrawableResources.orders,
            navigation = Navigation(
                type = NavigationType.CALCULATOR_PAGE
            ),
            info = Info("En cours", "information")
        ),
        LineData(
            title = "Favoris",
            automationId = "",
            drawable = DrawableResources.favorites,
            navigation = Navigation(
                type = NavigationType.CALCULATOR_PAGE
            ),
            info = Info("Annulé", "warning")
        ),
        LineData(
            title = "Newsletter",
            automationId = "",
            drawable = DrawableResources.newsletter,
            navigation = Navigation(
                type = NavigationType.CALCULATOR_PAGE
            ),
            info = Info("Annulé", "warning"),
            disabled = true
        ),
        LineData(
            title = "Calculatrice",
            automationId = "",
            drawable = DrawableResources.calculator,
            navigation = Navigation(
                type = NavigationType.CALCULATOR_PAGE
            ),
            info = Info("test", "success")
        ),
    )
    // The theme and scaffold wrap the section so the preview looks as it does on a real screen.
    LMTheme {
        BaseScaffold(
            content = {
                DynamicRowSectionView(
                    lines = lineList,
                    onClick = {},
                )
            }
        )
    }
}

/**
 * Only calls onClick for rows whose line has a non-null navigation, so a row without one can be
 * tapped with no effect.
 */
@Composable
fun DynamicRowSectionView(
    modifier: Modifier = Modifier,
    lines: List<LineData>,
    onClick: (Navigation) -> Unit,
) {
    // The divider height and colour use these same values, so the lines between rows match the
    // outer border.
    val borderWidth = BorderWidths.dp1
    val borderColor = ColorPalettes.neutralPalette.border
    Column(
        modifier = modifier
            .padding(horizontal = SpacingScale.dp16)
            .border(
                border = BorderStroke(
                    color = borderColor,
                    width = borderWidth
                ),
                shape = RoundedCornerShape(CompactSpacings.dp4)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // The test tag comes from the line's automationId when one is set, which lets UI tests
        // find each row.
        lines.forEachIndexed { index, lineData ->
            DynamicRowView(
                modifier = if (lineData.automationId == null) Modifier else
                    Modifier.testTag(lineData.automationId),
                line = lineData,
                onClick = { lineData.navigation?.let(onClick) }
            )
            // Dividers go only between rows, so n lines give n − 1 dividers: 4 lines give dividers
            // after indices 0, 1 and 2, and none after index 3 at the bottom.
            if (index != lines.lastIndex) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(borderWidth)
                        .background(borderColor)
                )
            }
        }
    }
}

/**
 * The row takes the line's automationId only through the modifier that DynamicRowSectionView
 * passes in.
 */
@Composable
fun DynamicRowView(
    modifier: Modifier = Modifier,
    line: LineData,
    onClick: () -> Unit,
) {
    // A disabled line gets its own background colour, which sets it apart before its text and
    // icons are even read.
    val backgroundColor =
        if(line.disabled) ColorPalettes.neutralPalette.disabledBackground
        else ColorPalettes.neutralPalette.background

    // The clickable comes before the padding, so the whole row, padding included, takes touches.
    // Vertical padding is added only when the subtitle has visible text; otherwise the icon's own
    // vertical padding sets the row height.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .clickable {
                // A disabled row still takes the tap but drops it here, so the callback never runs
                // for it.
                if(line.disabled.not()) {
                    onClick()
                }
            }
            .padding(
                horizontal = SpacingScale.dp16,
                vertical = if (line.subtitle.isNotNullOrBlank()) SpacingScale.dp8 else 0.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The leading icon has no content description, so accessibility services read the row from
        // its title text.
        Icon(
            painter = painterResource(id = line.drawable),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = SpacingScale.dp28)
                .size(SpacingScale.dp24),
            tint = if (line.disabled) ColorPalettes.neutralPalette.secondaryContent else ColorPalettes.greenPalette.secondaryContent
        )

        // The weight makes this column take all the spare width, which pushes the badge and
        // chevron to the end of the row; long titles wrap to two lines and then end in an
        // ellipsis.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = SpacingScale.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = line.title,
                color = if (line.disabled) ColorPalettes.neutralPalette.secondaryContent else ColorPalettes.neutralPalette.content,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = SpScale.sp16,
                    fontWeight = FontWeight.Medium
                ),
                textAlign = TextAlign.Start,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // A subtitle shows whenever it is non-null, even if blank, while the row padding
            // checks for visible text; a blank subtitle therefore takes up space but gets no extra
            // padding.
            line.subtitle?.let { subtitle ->
                Text(
                    text = subtitle,
                    color = ColorPalettes.neutralPalette.secondaryContent,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = SpScale.sp14,
                        fontWeight = FontWeight.Medium
                    ),
                    textAlign = TextAlign.Start,
                )
            }
        }
        line.info?.let {
            // CmaCardBadgeState.valueOf throws IllegalArgumentException if the uppercased type
            // names no constant. For example, "success" becomes SUCCESS and must be defined in
            // that enum.
            CmaCardBadge(
                modifier = Modifier.padding(end = SpacingScale.dp4),
                text = it.label,
                // The info type is the name of a badge state, e.g. "warning".
                badgeState = CmaCardBadgeState.valueOf(it.type.uppercase())
            )
        }
        // The trailing chevron is always drawn, even on disabled rows, where it turns grey to
        // match the title.
        Icon(
            painter = painterResource(id = DrawableResources.chevron),
            contentDescription = null,
            modifier = Modifier.size(SpacingScale.dp24),
            tint = if (line.disabled) ColorPalettes.neutralPalette.secondaryContent
            else ColorPalettes.neutralPalette.content
        )
    }
}
