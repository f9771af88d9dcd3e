/*
 * Holds one composable lambda that stacks three CmaProgressButton instances, one for each
 * CmaButtonState case shown: Normal, Empty and Progress. Each button fills the width, with
 * SpacingScale.dp16 between them. Icons and labels are looked up with painterResource and
 * stringResource inside the lambda, because both are composable calls that work only during
 * composition.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.DrawableIds
import com.seltaro.galbeza.designsytem.StringIds

object CmaProgressButtonComposables {

    val progressLambda: @Composable () -> Unit =
        @Composable {
            Column(
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Normal takes its painter from IconCatalog, while Progress below uses drawable19,
                // so the two differ in icon but share the string2 label.
                CmaProgressButton(
                    modifier = Modifier.fillMaxWidth(),
                    status = CmaButtonState.Normal(
                        iconPainter = IconCatalog.navigationDisplayBlinkIcon().getPainter(),
                        label = stringResource(StringIds.string2),
                    )
                )
                // Empty passes no icon or label at all.
                CmaProgressButton(
                    modifier = Modifier.fillMaxWidth(),
                    status = CmaButtonState.Empty,
                )
                // Progress takes the same icon and label fields as Normal, plus a Float
                // durationInMillis, here 0.5f.
                CmaProgressButton(
                    modifier = Modifier.fillMaxWidth(),
                    status = CmaButtonState.Progress(
                        iconPainter = painterResource(DrawableIds.drawable19),
                        label = stringResource(StringIds.string2),
                        durationInMillis = 0.5f,
                    )
                )
            }
        }
}
