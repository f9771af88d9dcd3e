/*
 * Renders the header block of the diagnostic from the state alone, with no callbacks. Under a
 * label, a centred column shows the in-store status as coloured text, then the located store's
 * name, then its distance when one can be worked out. Last comes a row telling whether the located
 * store matches the context store. That row is drawn only when both stores are non-null.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.store.activities.geoloc_diagnostic.GeolocDiagnosticState
import com.seltaro.galbeza.store.instore.model.IsInStoreStatus
import app.inject2.DrawableIds
import app.inject2.StringIds

@Composable
fun GeolocDiagnosticHeader(
    state: GeolocDiagnosticState
) {
    // The located store is used for the name, the distance and the comparison. contextStore is
    // used only in the final comparison.
    val store = state.bestStore
    val contextStore = state.contextStore

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingScale.dp16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val header = stringResource(StringIds.geolocHeaderTitle)
        Text(header, style = MaterialTheme.typography.labelLarge)

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This `when` and the next one cover the same three status cases, one for the text and
            // one for the colour, so a change to the statuses must be made in both. For example,
            // NO gives the inStoreNo string in the error colour.
            val text = when (state.inStoreStatus) {
                is IsInStoreStatus.YES -> stringResource(StringIds.inStoreYes)
                is IsInStoreStatus.NO -> stringResource(StringIds.inStoreNo)
                is IsInStoreStatus.UNKNOWN -> stringResource(StringIds.notAvailable)
            }
            val color = when(state.inStoreStatus) {
                is IsInStoreStatus.YES -> ContentColors.success()
                is IsInStoreStatus.NO -> ContentColors.error()
                is IsInStoreStatus.UNKNOWN -> ContentColors.neutral()
            }
            Text(text = text, color = color)

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(DrawableIds.iconStore),
                    contentDescription = null,
                    tint = ContentColors.primary()
                )
                // With no located store, the name falls back to the notAvailable string.
                Text(
                    text = store?.name ?: stringResource(StringIds.notAvailable),
                    color = ContentColors.primary()
                )
            }

            // The safe calls give null when the store or its storeInfo is null, or when
            // getDistance itself returns null. In each of those cases the distance line is left
            // out.
            val distance = store?.storeInfo?.getDistance(LocalContext.current)
            if(distance != null) {
                Text(text = distance, color = ContentColors.secondary())
            }

            // This returns only from the inner Column lambda, so the status, name and distance
            // drawn above stay on screen. After this check, both stores are smart-cast to non-null
            // for the comparison below.
            if(store == null || contextStore == null) return@Column
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Compare the located store with the store of the current context
                if (store.id != contextStore.id) {
                    // This is the mismatch case: the ids differ, so an error icon and the mismatch
                    // text are shown in the error colour.
                    Icon(
                        painter = painterResource(DrawableIds.iconError),
                        contentDescription = null,
                        tint = ContentColors.error()
                    )
                    Text(
                        text = stringResource(StringIds.storeMismatch),
                        color = ContentColors.error()
                    )
                } else {
                    // The ids are equal, so a success icon and the match text are shown in the
                    // success colour.
                    Icon(
                        painter = painterResource(DrawableIds.iconSuccess),
                        contentDescription = null,
                        tint = ContentColors.success()
                    )
                    Text(
                        text = stringResource(StringIds.storeMatch),
                        color = ContentColors.success()
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun GeolocDiagnosticHeaderPreview() {
    // The preview renders the header from a default-constructed state.
    val state = GeolocDiagnosticState()
    GeolocDiagnosticHeader(state)
}
