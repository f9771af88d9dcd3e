/*
 * Renders a store's amenity strings as Compose UI. StoreDetailAssets draws a bold title taken from
 * a string resource, then one StoreAttributeItem row per list entry, in list order. Each row pairs
 * a green-tinted icon with the text in body colour. getSampleAssets supplies fixed strings, and
 * both previews feed them in.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import app.inject2.DrawableIds
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import app.inject2.StringIds

@Composable
fun StoreAttributeItem(attribute: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            SpacingScale.dp12
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes accessibility services skip the icon, so the text beside
        // it carries the meaning. The top padding sits inside the 20dp size, so the icon draws
        // 16dp tall and lower than the centred text.
        Icon(
            painter = painterResource(id = DrawableIds.icon),
            contentDescription = null,
            modifier = Modifier
                .size(SpacingScale.dp20)
                .padding(top = SpacingScale.dp4),
            tint = ColorPalettes.greenPalette().iconColor()
        )
        Text(
            text = attribute,
            color = ColorPalettes.neutralPalette().bodyTextColor(),
            fontSize = SpScale.sp16,
        )
    }
}

@Preview
@Composable
private fun StoreAttributeItemPreview() {
    // Index 0 takes the first sample string, "Free Wifi". This would throw if the sample list were
    // empty.
    val attribute = getSampleAssets()[0]

    StoreAttributeItem(
        attribute = attribute
    )
}

@Composable
fun StoreDetailAssets(
    modifier: Modifier = Modifier,
    assetsList: List<String>
) {
    // The caller's modifier applies only to this outer column. The title and the rows keep their
    // own spacing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = StringIds.storeAssetsTitle),
            modifier = Modifier.padding(bottom = SpacingScale.dp16),
            color = ColorPalettes.neutralPalette().titleTextColor(),
            fontSize = SpScale.sp18,
            fontWeight = FontWeight.Bold
        )

        // The 16dp spacing applies only between rows, not after the last one.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty list draws no rows, so only the title shows. Duplicate strings each get
            // their own row.
            assetsList.forEach { attribute ->
                StoreAttributeItem(
                    attribute = attribute
                )
            }
        }
    }
}

fun getSampleAssets(): List<String> = listOf(
    "Free Wifi",
    "Free drinks",
    "Free parking lot",
    "Free hugs"
)

@Preview
@Composable
private fun StoreDetailAttributesPreview() {
    StoreDetailAssets(
        modifier = Modifier.padding(SpacingScale.dp16),
        assetsList = getSampleAssets()
    )
}
