/*
 * Renders an availability card with Jetpack Compose: a header with icon and title, an optional
 * badge, one block per availability entry, grey information lines and up to two optional buttons.
 * AvailabilityItem stacks these in a padded Column. It hands the header to
 * AvailabilitySectionComponent and each entry to AvailabilityEntryComponent. Each entry picks its
 * dot colour from its CmaCardBadgeState. The entry's status also decides how its description is
 * laid out. A preview shows a sample card inside LMTheme.
 */
package com.seltaro.galbeza.productpage.compose.delivery

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaCardBadge
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButtonSize
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.isNull

/**
 * Only section and entries are required. Each optional argument left null or empty just drops its
 * element, so children appear in a fixed order: header, badge, entries, information lines, link
 * button, outlined button.
 */
@Composable
fun AvailabilityItem(
    section: AvailabilitySection,
    animationLabel: String? = null,
    entries: List<AvailabilityEntry>,
    additionalInformation: List<String> = emptyList(),
    linkButtonParam: AvailabilityButtonParam? = null,
    outLinedButtonParam: AvailabilityButtonParam? = null
) {
    // The dp8 spacing is added to each child's own top padding, so the badge ends up 8dp plus 8dp,
    // or 16dp, below the header.
    Column(
        modifier = Modifier
            .padding(
                SpacingScale.dp16
        ),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        horizontalAlignment = Alignment.Start
    ) {
        // With the Column's dp16 padding and this dp8 top padding, the header sits 24dp below the
        // card's top edge.
        AvailabilitySectionComponent (
            modifier = Modifier.padding(top = SpacingScale.dp8),
            sectionIconPainter = section.painter,
            sectionTitle = section.title
        )

        // The badge shows whenever the label is non-null, even if it is an empty string, and
        // always uses the AVAILABLE badge state.
        animationLabel?.let {
            CmaCardBadge(
                modifier = Modifier.padding(
                    top = SpacingScale.dp8
                ),
                text = it,
                badgeState = CmaCardBadgeState.AVAILABLE
            )
        }

        // Entries are drawn in list order, and an empty list draws nothing here.
        entries.forEach { entry ->
            AvailabilityEntryComponent(entry)
        }

        if (additionalInformation.isNotEmpty()) {
            // Each string becomes its own Text in the palette's help colour, with dp8 top padding
            // on top of the Column spacing.
            additionalInformation.forEach { info ->
                Text(
                    text = info,
                    modifier = Modifier.padding(top = SpacingScale.dp8),
                    style = ADSTypography.typography.body.copy(
                        color = ColorPalettes.neutralPalette().help
                    )
                )
            }
        }

        // The offset moves the button's drawing 8dp to the left without changing the space it
        // takes in the Column.
        linkButtonParam?.let { param ->
            MozaicTextButton(
                Modifier
                    .offset(x = -SpacingScale.dp8),
                color = ColorPalettes.neutralPalette().dark,
                iconSettings = param.iconSettings,
                text = param.title,
                underLinedText = true,
                buttonHeight = MozaicButtonSize.SMALL,
                onClick = param.onClick
            )
        }

        // Only the title and onClick of this param are used, so any iconSettings it carries are
        // not shown on the outlined button.
        outLinedButtonParam?.let { param ->
            MozaicOutlineButton(
                Modifier.padding(top = SpacingScale.dp8),
                buttonHeight = MozaicButtonSize.SMALL,
                color = ColorPalettes.neutralPalette().help,
                text = param.title,
                onClick = param.onClick
            )
        }
    }
}

/**
 * The icon and title are centred vertically, 16dp apart. The icon has a null contentDescription,
 * so accessibility services treat it as decorative.
 */
@Composable
fun AvailabilitySectionComponent(modifier :  Modifier, sectionIconPainter: Painter, sectionTitle: String) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = sectionIconPainter,
            contentDescription = null
        )
        Text(
            text = sectionTitle,
            style = ADSTypography.typography.body.copy(
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

@Composable
fun AvailabilityEntryComponent(data: AvailabilityEntry) {
    // drawCircle with no radius uses half the smaller canvas side, so an 8dp canvas gives a
    // centred dot with a 4dp radius.
    val circleSize = SpacingScale.dp8

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Alignment.Top is only the fallback, because every child here sets its own alignBy or
        // alignByBaseline.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
            verticalAlignment = Alignment.Top
        ) {
            // With a null status no dot is drawn, and the title starts at the row's start edge.
            data.status?.let { state ->
                // Status dot, its bottom aligned on the texts' baseline
                Canvas(
                    modifier = Modifier
                        .size(circleSize)
                        .alignBy { it.measuredHeight }
                ) {
                    drawCircle(
                        color = when (state) {
                            CmaCardBadgeState.SUCCESS -> ColorPalettes.greenPalette().main
                            CmaCardBadgeState.INFORMATION -> ColorPalettes.bluePalette().strong
                            CmaCardBadgeState.WARNING -> ColorPalettes.slatePalette().strong
                            CmaCardBadgeState.DANGER -> ColorPalettes.warmPalette().strong
                            else -> ColorPalettes.neutralPalette().main
                        },
                    )
                }
            }

            data.title?.let {
                // weight(1f) lets the title take all remaining width, which pushes info to the
                // row's end. With no title, info sits right after the dot.
                Text(
                    text = it,
                    modifier = Modifier.alignByBaseline().weight(1f),
                    style = ADSTypography.typography.body.copy(
                        fontWeight = FontWeight.SemiBold
                    )
                )
            }

            data.info?.let {
                // Info takes its font weight from the entry, so the preview shows "En Stock" in
                // bold and "limité" in normal weight.
                Text(
                    text = it,
                    modifier = Modifier.alignByBaseline(),
                    style = ADSTypography.typography.body.copy(
                        fontWeight = data.infoWeight
                    )
                )

            }
        }

        data.description?.let {
            // With no status, the description gets an information icon and the help colour. With a
            // status, it is plain text in the neutral main colour under the row.
            if (data.status.isNull()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
                    verticalAlignment = Alignment.CenterVertically
                    ) {
                    val painter = IconCatalog.navigationNotificationInformationIcon().getIcon()
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        tint = ColorPalettes.neutralPalette().dark
                    )
                    // This start padding adds to the Row's dp8 spacing, so the text sits 24dp
                    // after the icon.
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = SpacingScale.dp16),
                        style = ADSTypography.typography.body.copy(
                            color = ColorPalettes.neutralPalette().help
                        )
                    )
                }
            } else {
                Text(
                    text = it,
                    style = ADSTypography.typography.body.copy(
                        color = ColorPalettes.neutralPalette().main
                    ),
                )
            }
        }
    }
}

/**
 * The sample uses two entries with SUCCESS and INFORMATION states, which gives one green dot and
 * one blue dot.
 */
@Preview
@Composable
fun AvailabilityItemPreview() {
    LMTheme {
        AvailabilityItem(
            section = AvailabilitySection(
                painter = IconCatalog.navigationNotificationInformationIcon().getIcon(),
                title = "Livraison"
            ),
            animationLabel = "Arrive le 26 mai près de chez vous",
            entries = listOf(AvailabilityEntry(
                status = CmaCardBadgeState.SUCCESS,
                title = "Retrait en magasin",
                info = "En Stock",
                infoWeight = FontWeight.Bold, description = "MonMagasin"
            ),
                AvailabilityEntry(
                    status = CmaCardBadgeState.INFORMATION,
                    title = "Livraison à domicile",
                    info = "limité",
                    infoWeight = FontWeight.Normal,
                    description = "Sous 3 jours"
                    )),
            additionalInformation = listOf("Votre mo\$tor-i")
        )
    }
}
