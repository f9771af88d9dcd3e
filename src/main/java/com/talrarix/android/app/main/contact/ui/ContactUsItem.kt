/*
 * Renders one Contact as a horizontal row: a circular image on the left, then a column with the
 * title, up to three optional text lines and a row of round icon buttons for the contact's
 * channels. Channel entries whose typeEnum is UNKNOWN are filtered out before anything is drawn.
 * Each remaining button hands its ContactUrl back through onContactClick. The composable keeps no
 * state of its own and acts on nothing itself, so what a click does is decided entirely by the
 * caller. A preview renders one sample contact inside LMTheme.
 */
package com.talrarix.android.app.main.contact.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.store.dynamicLink.Image
import com.seltaro.galbeza.store.dynamicLink.resolveImageResource
import com.seltaro.galbeza.store.model.Contact
import com.seltaro.galbeza.store.model.ContactType
import com.seltaro.galbeza.store.model.ContactUrl
import resources.ContactDrawables

/**
 * Stateless composable whose output depends only on item, with clicks forwarded to onContactClick.
 */
@Composable
fun ContactUsItem(
    item: Contact,
    onContactClick: (ContactUrl) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingScale.dp24, vertical = SpacingScale.dp16),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The image is 56 dp wide plus 16 dp of end padding, so it takes 72 dp of the row's width.
        // It is clipped to a circle and cropped to fill it. The contact placeholder drawable is
        // shown while the model loads.
        AsyncImage(
            modifier = Modifier
                .padding(
                    top = SpacingScale.dp16,
                    end = SpacingScale.dp16,
                    bottom = SpacingScale.dp16
                )
                .size(SpacingScale.dp56)
                .clip(androidx.compose.foundation.shape.CircleShape),
            placeholder = painterResource(ContactDrawables.contactPlaceholder),
            contentScale = ContentScale.Crop,
            model = item.image?.url ?: item.image.resolveImageResource(LocalContext.current),
            contentDescription = null
        )
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start)
        {
            val subtitle = item.subtitle
            val description = item.description
            val body = item.body
            // Computed once per composition so the same filtered list drives both the emptiness
            // check and the buttons. If every entry is UNKNOWN, the whole button row and its
            // spacer are skipped.
            val supportedContactsList = item.contacts.filter { it.typeEnum != ContactType.UNKNOWN }
            Text(
                text = item.title,
                fontSize = FontSizes.itemTitle,
                color = ColorPalettes.neutralPalette().textPrimary(),
                fontWeight = FontWeight.SemiBold
            )
            // Each optional line brings its own 8 dp spacer, so a missing field leaves no gap. For
            // example, if only body is set, the title is followed by exactly one 8 dp space.
            if (subtitle != null) {
                Spacer(modifier = Modifier.height(SpacingScale.dp8))
                Text(
                    text = subtitle,
                    fontSize = SpScale.sp14,
                    color = ColorPalettes.greenPalette().accent(),
                    fontWeight = FontWeight.SemiBold
                )
            }
            if (description != null) {
                Spacer(modifier = Modifier.height(SpacingScale.dp8))
                Text(
                    text = description,
                    fontSize = SpScale.sp14,
                    color = ColorPalettes.neutralPalette().textPrimary(),
                )
            }
            if (body != null) {
                Spacer(modifier = Modifier.height(SpacingScale.dp8))
                Text(
                    text = body,
                    fontSize = SpScale.sp14,
                    color = ColorPalettes.neutralPalette().textSecondary(),
                )
            }
            // The 16 dp spacer gives the buttons a larger gap than the 8 dp used between text
            // lines.
            if (supportedContactsList.isNotEmpty()) {
                Spacer(modifier = Modifier.height(SpacingScale.dp16))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp24),
                    verticalAlignment = Alignment.Top
                ) {
                    supportedContactsList.forEach {
                        // Each button's lambda captures its own ContactUrl, so a click reports the
                        // entry behind that specific icon.
                        IconButton(
                            onClick = { onContactClick(it) },
                            modifier = Modifier.border(
                                BorderWidths.dp2,
                                ColorPalettes.greenPalette().accent(),
                                androidx.compose.foundation.shape.CircleShape
                            )
                        ) {
                            // PHONE gets the phone icon and every other type shares the generic
                            // contact icon. The UNKNOWN branch keeps the when expression
                            // exhaustive, even though the filter above stops UNKNOWN entries from
                            // reaching it.
                            val drawable = when (it.typeEnum) {
                                ContactType.PHONE -> ContactDrawables.phoneIcon
                                ContactType.WEB,
                                ContactType.MAIL,
                                ContactType.UNKNOWN -> ContactDrawables.contactIcon
                            }
                            // The icon uses the same green accent as the button border, and it has
                            // no content description.
                            Icon(
                                painter = painterResource(id = drawable),
                                contentDescription = null,
                                tint = ColorPalettes.greenPalette().accent()
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sample data has a non-null image URL, all three optional text lines, and one ContactUrl with the
 * type string MAIL, so every section of the layout is exercised.
 */
@Preview(showBackground = true)
@Composable
fun ContactUsItemPreview() {
    LMTheme {
        ContactUsItem(
            onContactClick = {},
            item = Contact(
                title = "Mon Magasin",
                subtitle = "Daumesnil - Paris 12",
                image = Image(
                    url = "https://media.store.example/Capture/d4/70/66b7960e4ca28654f67541527e53/000164406_5.jpg",
                    name = null
                ),
                description = "Pour tout savoir avant ou après ma visite",
                body = "Ouvert",
                contacts = listOf(
                    ContactUrl(
                        type = "MAIL",
                        value = "contact@store.example",
                        analyticsLabel = "tel magasin"
                    )
                )
            )
        )
    }
}
