/*
 * Renders the geolocation diagnostic screen inside a scaffold that shows a title and a back
 * action. Its padded column stacks a header summary, a divider and, when the state holds GPS data,
 * a GPS item. The screen only reads the state it is given. The back callback goes to the scaffold,
 * and activateGPS is passed straight to the GPS item.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticState
import app.inject2.StringIds

@Composable
fun GeolocDiagnostic(
    state: GeolocDiagnosticState,
    onBackClick: () -> Unit,
    activateGPS: () -> Unit
) {
    BaseScaffold(
        title = stringResource(StringIds.geolocDiagnosticTitle),
        onBackClick = onBackClick,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GeolocDiagnosticHeader(state)

                Divider(thickness = SpacingScale.dp8)

                // The GPS item is skipped when state.gps is null, so the screen then shows only
                // the header and the divider.
                state.gps?.let {
                    GPSDiagnosticItem(it, activateGPS)
                }
            }
        }
    )
}

@Preview
@Composable
fun GeolocDiagnosticPreview() {
    // The preview uses the state's default constructor values and no-op callbacks.
    val state = GeolocDiagnosticState ()
    GeolocDiagnostic(state = state, onBackClick = {}, activateGPS = {})
}
