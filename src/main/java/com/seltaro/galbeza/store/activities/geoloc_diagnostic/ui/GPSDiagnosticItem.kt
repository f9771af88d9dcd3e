/*
 * Renders one GPS diagnostic card: a header row, a status row, then content chosen by status.
 * Unauthorised or Unactivated adds a button that calls activateGPS. Unexpected adds nothing more.
 * Any other status, including null, adds the closest store, its distance and the location history.
 * Each two-column row splits its width evenly by giving both texts weight 0.5f.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.extensions.cardElevationOf
import com.seltaro.galbeza.store.activities.geoloc_diagnostic.GPSStatus
import com.seltaro.galbeza.store.activities.geoloc_diagnostic.GpsState
import com.seltaro.galbeza.tech.core.extensions.formatDateTime
import resources.R

@Composable
fun GPSDiagnosticItem(gpsItem: GpsState, activateGPS: () -> Unit) {
    val cardElevation = CardDefaults.cardElevationOf(4.dp)
    Card(
        modifier = Modifier.padding(SpacingScale.dp16),
        elevation = cardElevation
    ) {
        // Rows stack top to bottom and start-aligned; the when branch below appends its rows under
        // the two fixed ones.
        Column(
            modifier = Modifier.padding(SpacingScale.dp16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // Column headings for the label/value pairs that every following row uses.
                Text(
                    text = stringResource(R.string.diagnostic_header_label),
                    modifier = Modifier.weight(0.5f)
                )
                Text(
                    text = stringResource(R.string.diagnostic_header_value),
                    modifier = Modifier.weight(0.5f)
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.diagnostic_status),
                    modifier = Modifier.weight(0.5f)
                )
                // A null status shows empty text; otherwise the enum constant name, e.g.
                // "Unactivated".
                Text(
                    text = gpsItem.status?.toString() ?: "",
                    modifier = Modifier.weight(0.5f)
                )
            }
            when (gpsItem.status) {
                // Both states get the same button, and the button only forwards the click to
                // activateGPS, so what happens next is up to the caller.
                GPSStatus.Unauthorised, GPSStatus.Unactivated -> {
                    // fillMaxWidth with centre alignment puts the button in the middle of the
                    // card.
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                        Button(
                            onClick = {
                                activateGPS.invoke()
                            },
                            content = {
                                Text(
                                    text = stringResource(R.string.diagnostic_activate_gps)
                                )
                            })
                    }
                }

                // For Unexpected the card ends after the status row, with no button and no store
                // details.
                GPSStatus.Unexpected -> {}
                // Any other status, or none yet: closest store, distance and location history
                else -> {
                    // storeInfo is null whenever store is null, so the name and distance rows both
                    // fall back to empty text instead of failing.
                    val store = gpsItem.closestStore
                    val storeInfo = store?.storeInfo
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.diagnostic_closest_store),
                            modifier = Modifier.weight(0.5f)
                        )
                        // With no closest store, this shows empty text.
                        Text(
                            text = store?.name?.toString() ?: "",
                            modifier = Modifier.weight(0.5f)
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(R.string.diagnostic_distance),
                            modifier = Modifier.weight(0.5f)
                        )
                        // LocalContext can only be read during composition. A missing store,
                        // storeInfo or distance shows empty text.
                        Text(
                            text = storeInfo?.getDistance(LocalContext.current)?.toString() ?: "",
                            modifier = Modifier.weight(0.5f)
                        )
                    }
                    // The history heading is always shown in this branch, even when there are no
                    // entries below it.
                    Text(
                        text = stringResource(R.string.diagnostic_history),
                        style = MaterialTheme.typography.bodyLarge
                    )

                    // A null or empty history adds no rows; rows appear in the iteration order of
                    // history.
                    gpsItem.history?.forEach { locationAndDate ->
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Shows the raw coordinates unformatted, e.g. a latitude of 48.85 and
                            // a longitude of 2.35 show as "48.85 - 2.35".
                            Text(
                                text = "${locationAndDate.key.latitude} - ${locationAndDate.key.longitude}",
                                modifier = Modifier.weight(0.5f)
                            )
                            // The style arguments 3 and 2 are passed unchanged to formatDateTime,
                            // so changing them changes the format of every history row.
                            Text(
                                text = locationAndDate.value.formatDateTime(
                                    styleDate = 3,
                                    styleTime = 2
                                ).toString(),
                                modifier = Modifier.weight(0.5f)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the card with a default GpsState and an activateGPS callback that does nothing.
 */
@Composable
private fun GeolocDiagnosticItemPreview() {
    GPSDiagnosticItem(GpsState()) {

    }
}
