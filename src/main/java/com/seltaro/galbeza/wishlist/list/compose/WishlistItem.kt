/*
 * Renders one wishlist row with its title, an optional overflow menu and a product count, and
 * reports taps back to the caller through the three callbacks instead of changing any data itself.
 * Two pieces of remembered state drive the UI: one opens the dropdown menu, the other shows a
 * delete confirmation dialog. Deleting takes two steps: the menu's Delete entry only opens the
 * dialog, and onDeleteWishlist runs only when the dialog is confirmed. Renaming skips confirmation
 * and goes straight to onEditWishlistName.
 */
package com.seltaro.galbeza.wishlist.list.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.resources3.StyleRes

import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.wishlist.model.WishlistLight

@Composable
fun WishlistItem(
    wishlist: WishlistLight,
    showEditActions: Boolean = true,
    onEditWishlistName: (WishlistLight) -> Unit,
    onDeleteWishlist: (WishlistLight) -> Unit,
    onWishlistClicked: (WishlistLight) -> Unit
) {
    // Whether the overflow menu is open; it is kept in this item's composition, so each row opens
    // and closes its own menu.
    var expandedMenu by remember { mutableStateOf(false) }
    // Kept apart from expandedMenu so the dialog stays up after the menu closes itself on the
    // Delete click.
    var openDeleteDialog by remember { mutableStateOf(false) }

    // The dialog exists only while the flag is true; dismissing it by tapping outside or pressing
    // No just clears the flag, so nothing is deleted.
    if (openDeleteDialog) {
        // Confirm clears the flag before calling onDeleteWishlist, so the dialog is already
        // closing even if the parent removes this row at once.
        AlertDialog(
            onDismissRequest = { openDeleteDialog = false },
            confirmButton = {
                Button(onClick = {
                    openDeleteDialog = false
                    onDeleteWishlist(wishlist)
                }) {
                    Text(text = "Delete")
                }
            },
            dismissButton = {
                Button(onClick = { openDeleteDialog = false }) {
                    Text(text = "No")
                }
            },
            title = {
                Text(
                    text = "Confirmation",
                )
            },
            text = {
                Text(
                    text = "Are you sure you want to delete the list along with its products?",
                )
            }
        )
    }

    // The whole row is clickable, but the nested IconButton handles its own clicks, so tapping the
    // menu icon opens the menu without also calling onWishlistClicked.
    Box(
        modifier = Modifier.clickable {
            onWishlistClicked(wishlist)
        }
    ) {
        // The two padding modifiers add up: 16dp left and right, plus 0dp and then 8dp top and
        // bottom, so the content sits 16dp in from the sides and 8dp in from the top and bottom.
        Column(
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp16, vertical = 0.dp)
                .padding(top = SpacingScale.dp8, bottom = SpacingScale.dp8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width left over after the icon, so the menu
                // button stays pinned to the right edge even for long titles.
                Text(
                    text = wishlist.title,
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(bottom = SpacingScale.dp8),
                    color = ColorPalettes.neutralPalette().textPrimary(),
                    fontSize = SpScale.sp18,
                    fontWeight = FontWeight.SemiBold,
                )
                // A default wishlist never shows the menu, whatever showEditActions is, so it
                // cannot be renamed or deleted from this row.
                if (!wishlist.isDefault && showEditActions) {
                    Box {
                        IconButton(
                            onClick = { expandedMenu = true },
                            modifier = Modifier,
                        ) {
                            Icon(
                                imageVector = Icons.Default.MoreVert,
                                contentDescription = "menu"
                            )
                        }
                        // Placed in the same Box as the icon so the popup anchors to the button;
                        // its visibility follows expandedMenu, and tapping outside resets it.
                        DropdownMenu(
                            expanded = expandedMenu,
                            onDismissRequest = { expandedMenu = false },
                            modifier = Modifier
                                .background(
                                    color = ColorPalettes.neutralPalette().background()
                                )
                        ) {
                            // Closes the menu first, then hands the wishlist to the caller for
                            // renaming, with no confirmation step.
                            DropdownMenuItem(
                                text = {
                                    Text(text = "Edit list's name")
                                },
                                onClick = {
                                    expandedMenu = false
                                    onEditWishlistName(wishlist)
                                },
                                leadingIcon = {
                                    Icon(
                                        Icons.Default.Edit,
                                        contentDescription = "Icon edit"
                                    )
                                }
                            )
                            CmaDivider()
                            // Does not call onDeleteWishlist; it swaps the open menu for the
                            // confirmation dialog shown above.
                            DropdownMenuItem(
                                text = {
                                    Text(text = "Delete")
                                },
                                onClick = {
                                    expandedMenu = false
                                    openDeleteDialog = true
                                },
                                leadingIcon = {
                                    Icon(
                                        Icons.Default.Delete,
                                        contentDescription = "Icon delete"
                                    )
                                }
                            )
                        }
                    }

                }
            }


            // nbProduct is passed both as the quantity that picks the plural form and as the
            // format argument, so with nbProduct = 3 the locale's plural form for 3 is chosen and
            // filled in with 3.
            Text(
                text = pluralStringResource(
                    StyleRes.styleOne,
                    wishlist.nbProduct,
                    wishlist.nbProduct
                ),
                color = ColorPalettes.neutralPalette().textSecondary(),
                fontSize = SpScale.sp12,
            )
        }
    }
}


/**
 * Previews a default wishlist with edit actions turned off, so only the title and a count of 0 are
 * drawn; the menu and the dialog never appear here.
 */
@Preview
@Composable
fun WishlistItemPreview() {
    LMTheme {
        WishlistItem(
            wishlist = WishlistLight(
                identifier = "default",
                title = "My favorite",
                isDefault = true,
                nbProduct = 0,
            ),
            showEditActions = false,
            onEditWishlistName = {},
            onDeleteWishlist = {},
            onWishlistClicked = {},
        )
    }
}
