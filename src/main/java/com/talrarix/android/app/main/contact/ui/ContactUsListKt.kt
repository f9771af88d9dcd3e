/*
 * Renders a contact screen as one lazily composed vertical list built from a ContactUs value, with
 * an optional FAQ section followed by an optional contact-blocks section. The FAQ section is a
 * banner image, a title and body, a row per link and an outlined button per button entry. The
 * blocks section is an optional heading and one ContactUsItem per contact. Clicks are not handled
 * here: each link or button hands its Action to the caller, tagged with which kind of element it
 * came from, and each contact item receives the contact callback.
 */
package com.talrarix.android.app.main.contact.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.talrarix.android.app.main.contact.model.FAQElementType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.store.dynamicLink.Action
import com.seltaro.galbeza.store.dynamicLink.resolveImageResource
import com.seltaro.galbeza.store.dynamicLink.Image
import com.seltaro.galbeza.store.model.Blocks
import com.seltaro.galbeza.store.model.Contact
import com.seltaro.galbeza.store.model.ContactUrl
import com.seltaro.galbeza.store.model.ContactUs
import com.seltaro.galbeza.store.model.FAQ
import com.seltaro.galbeza.store.model.FAQAction
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import media.di.PlaceholderIcons
import icons.IconDrawables

/**
 * Emits the FAQ items before the block items, so the FAQ always sits at the top. Either section is
 * skipped entirely when its field in content is null.
 */
@Composable
fun ContactUsList(
    content: ContactUs,
    onActionClick: (action: Action, type: FAQElementType) -> Unit,
    onContactClick: (url: ContactUrl) -> Unit,
) {
    // Every child is added through item, items or itemsIndexed, so rows are composed only as they
    // scroll into view.
    LazyColumn {
        content.faq?.let {
            item {
                // Uses the image URL when it is present and otherwise falls back to whatever
                // resolveImageResource returns for the current context. The placeholder painter is
                // shown until Coil has a result, and Crop fills the 16:9 box without letterboxing.
                AsyncImage(
                    model = it.image.url ?: it.image.resolveImageResource(LocalContext.current),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f)
                        .padding(bottom = SpacingScale.dp8),
                    placeholder = painterResource(id = PlaceholderIcons.placeholder),
                    contentScale = ContentScale.Crop,
                )
            }
            item {
                Column(
                    modifier = Modifier.padding(
                        horizontal = SpacingScale.dp16,
                        vertical = SpacingScale.dp8
                    )
                ) {
                    Text(
                        text = it.title,
                        color = ColorPalettes.neutralPalette().dark,
                        fontSize = FontSizes.sp18,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(Modifier.height(SpacingScale.dp4))
                    Text(
                        text = it.body,
                        color = ColorPalettes.neutralPalette().grey,
                        fontSize = FontSizes.sp14,
                    )
                }
            }
            // Inside these lambdas it still refers to the FAQ, so index is compared against the
            // FAQ's own link list.
            itemsIndexed(it.links) { index, link ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The tap area covers the padded row, because clickable is applied
                            // before padding in the modifier chain.
                            onActionClick(link.action, FAQElementType.LINK)
                        }
                        .padding(
                            horizontal = SpacingScale.dp16,
                            vertical = SpacingScale.verticalPadding
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With Arrangement.Center, the title and arrow icon are centred together as a
                    // pair rather than pushed to opposite edges.
                    Text(
                        text = link.title,
                        color = ColorPalettes.neutralPalette().dark,
                        fontSize = FontSizes.sp16,
                        fontWeight = FontWeight.Normal
                    )
                    Icon(
                        painter = painterResource(id = IconDrawables.arrow),
                        contentDescription = null
                    )
                }
                // No divider after the last link unless buttons follow
                if (index < it.links.lastIndex || it.buttons.isNotEmpty()) {
                    // With three links and one button, lastIndex is 2. Indices 0 and 1 pass the
                    // first test, and index 2 passes because buttons is not empty, so all three
                    // rows get a divider. With no buttons, only indices 0 and 1 would get one.
                    Divider(
                        Modifier.padding(horizontal = SpacingScale.dp16),
                        thickness = BorderWidths.dp1,
                        color = ColorPalettes.neutralPalette().grey
                    )
                }
            }
            // Every button reports FAQElementType.BUTTON, so the caller can tell button taps from
            // link taps that carry the same Action.
            itemsIndexed(it.buttons) { index, button ->
                MozaicOutlineButton(
                    modifier = Modifier.fillMaxWidth().padding(SpacingScale.dp16),
                    text = button.title,
                    onClick = { onActionClick(button.action, FAQElementType.BUTTON) }
                )
                // Unlike the link rows, the last button never gets a trailing divider. For a
                // single button, index 0 equals lastIndex 0, so no divider is drawn.
                if (index < it.buttons.lastIndex) {
                    Divider(
                        Modifier.padding(horizontal = SpacingScale.dp16),
                        thickness = BorderWidths.dp1,
                        color = ColorPalettes.neutralPalette().grey
                    )
                }
            }
        }
        // This is a separate let, so the blocks section renders whether or not faq was null.
        content.blocks?.let {
            // The divider and heading are emitted only when the title has visible text, which
            // avoids an empty padded heading. The contact items below are emitted either way.
            if (it.title.isNotNullOrBlank()) {
                item {
                    Divider(
                        Modifier.padding(horizontal = SpacingScale.dp16),
                        thickness = BorderWidths.dp1,
                        color = ColorPalettes.neutralPalette().grey
                    )
                }
                item {
                    // The elvis keeps the argument non-null for Text even though the guard above
                    // already filtered out null titles.
                    Text(
                        text = it.title ?: "",
                        modifier = Modifier.padding(SpacingScale.dp16),
                        color = ColorPalettes.neutralPalette().dark,
                        fontSize = FontSizes.sp18,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            // Here it shadows the Blocks value and is each Contact in turn.
            items(it.items) {
                ContactUsItem(it, onContactClick)
                // Each contact, including the last, is followed by a divider, so the list ends on
                // a line. This differs from the FAQ lists, which omit the final divider.
                Divider(
                    Modifier.padding(horizontal = SpacingScale.dp16),
                    thickness = BorderWidths.dp1,
                    color = ColorPalettes.neutralPalette().grey
                )
            }

        }
    }
}

/**
 * Studio preview only, so it is never called at runtime.
 */
@Preview
@Composable
private fun ContactUsListPreview() {
    // The sample exercises every branch: three links plus one button covers the divider rule, and
    // a non-blank block title with two contacts shows the heading and the repeated items.
    val content = ContactUs(
        faq = FAQ(
            title = "Vous avez une question ?",
            body = "Retrouvez les réponses aux questions les plus fréquentes dans notre FAQ",
            image = Image(
                "https://media.store.example/image.jpg",
                null
            ),
            links = listOf(
                FAQAction("Comment éditer une facture ?", Action("internalURL", "https://www.store.example/jai_pas_l_url")),
                FAQAction("Un produit défectueux, que faire", Action("internalURL", "https://www.store.example/jai_pas_l_url")),
                FAQAction("Comment faire mon retrait 2h ?", Action("internalURL", "https://www.store.example/jai_pas_l_url")),
            ),
            buttons = listOf(
                FAQAction("Voir toutes les réponses", Action("internalURL", "https://www.store.example/jai_pas_l_url")),
            )
        ),
        blocks = Blocks(
            title = "Vous n’avez pas trouvé de réponses ?\nContactez-nous !",
            items = listOf(
                Contact(
                    title = "Mon Magasin",
                    subtitle = "Daumesnil - Paris 12",
                    description = "Pour tout savoir avant ou après ma visite",
                    image = Image("https://media.store.example/image.jpg", null),
                    body = "Ouvert",
                    contacts = listOf(ContactUrl("MAIL", "contact@store.example", "tel magasin")),
                ),
                Contact(
                    title = "Mon Magasin",
                    subtitle = "Daumesnil - Paris 12",
                    description = "Pour tout savoir avant ou après ma visite",
                    image = Image("https://media.store.example/image.jpg", null),
                    body = "Ouvert",
                    contacts = listOf(ContactUrl("MAIL", "contact@store.example", "tel magasin")),
                )
            )
        )
    )
    // The no-op callbacks let the layout render in the preview without any navigation.
    ContactUsList(
        content = content,
        onActionClick = { _, _ -> },
        onContactClick = { }
    )
}
