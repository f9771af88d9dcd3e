/*
 * Composables for choosing or creating a wishlist, plus their previews.
 * AddToWishListBottomSheetGraph holds no state: it turns its inputs into action rows and one row
 * per wishlist, and reports selection, creation and paging through callbacks. CreateWishlistDialog
 * keeps the typed title in remembered state and asks OpenKeyBoard to focus the field when it
 * opens. Confirm is enabled only while the title passes isNotNullOrBlank; it passes the title up
 * and then dismisses. The previews render the sheet idle and loading, and the dialog with no-op
 * callbacks.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import app.di.StringResources

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.ActionItem
import com.garleno.designsystem.cma.compose.CmaContentBottomSheet
import com.garleno.designsystem.cma.compose.CmaDialog
import com.garleno.designsystem.cma.compose.TypedItem
import com.garleno.designsystem.cma.extensions.OpenKeyBoard
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.wishlist.model.WishlistLight

/**
 * Renders the sheet from caller-owned data. The caller decides what taps, paging and the loading
 * flag do.
 */
@Composable
fun AddToWishListBottomSheetGraph(
    modifier: Modifier,
    wishlists: List<WishlistLight>,
    loading: Boolean,
    showDefaultWishlist: Boolean,
    onCreateWishlist: () -> Unit,
    onWishlistSelected: (WishlistLight) -> Unit,
    onDefaultWishlistSelected: () -> Unit,
    onLoadMoreItem: () -> Unit,
) {
    // The create action always comes first. The default-wishlist action is appended second only
    // when showDefaultWishlist is true, so there are one or two actions. toList gives the sheet a
    // read-only list.
    val actionItems = mutableListOf(
        ActionItem(
            painter = (IconCatalog.navigationControlMoreIcon().getPainter()),
            label = stringResource(StringResources.createNewWishlist),
            onClick = onCreateWishlist
        )
    ).apply {
        // When showDefaultWishlist is false, onDefaultWishlistSelected is never attached to any
        // row.
        if (showDefaultWishlist) {
            add(
                ActionItem(
                    painter = (IconCatalog.productListAddIcon().getPainter()),
                    label = stringResource(StringResources.defaultWishlist),
                    onClick = onDefaultWishlistSelected
                )
            )
        }
    }.toList()
    // The loading flag is passed only as loading; further pages are requested through
    // onLoadMoreItem.
    CmaContentBottomSheet(
        modifier = modifier,
        actionItems = actionItems,
        typedItems = wishlists.map {
            // Each row carries its WishlistLight as value, so onWishlistSelected gets the tapped
            // wishlist itself. For a wishlist titled "Garden", the label is the prefix string in
            // the neutral primary colour, a space, then "Garden" in semi-bold.
            TypedItem(
                label = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(color = ColorPalettes.neutralPalette.primary),
                        block = { append(stringResource(StringResources.wishlistPrefix)) }
                    )
                    // The space sits outside both styled spans, so it has neither the colour nor
                    // the weight.
                    append(' ')
                    withStyle(
                        style = SpanStyle(fontWeight = FontWeight.SemiBold),
                        block = { append(it.title) }
                    )
                },
                value = it,
                onClick = onWishlistSelected
            )
        },
        loading = loading,
        onLoadMoreItem = onLoadMoreItem
    )
}

@Composable
fun CreateWishlistDialog(
    onCreateWishlist: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // The title starts empty, so at first the confirm button is disabled and no clear icon is
    // shown. remember keeps the text across recompositions while the dialog stays in composition.
    val wishlistTitle = remember { mutableStateOf("") }
    // The field and OpenKeyBoard must share this one instance across recompositions, so it is
    // remembered rather than recreated.
    val focusRequester = remember { FocusRequester() }
    // This can be null when no software keyboard controller is available; it is passed to
    // OpenKeyBoard as it is.
    val keyboard = LocalSoftwareKeyboardController.current
    // The lifecycle owner and the coroutine scope are read here only to be handed to OpenKeyBoard
    // along with the focus requester.
    val lifecycleOwner = LocalLifecycleOwner.current
    val coroutineScope = rememberCoroutineScope()
    // Confirming sends the title exactly as typed, so " Gifts " keeps its spaces, and then calls
    // onDismiss. Cancel and outside dismissal only call onDismiss, and the typed title is dropped.
    CmaDialog(
        modifier = Modifier.padding(SpacingScale.dp32),
        onDismissRequest = onDismiss,
        title = {
            Text(
                text = stringResource(StringResources.createNewWishlistPlaceholder),
                style = MaterialTheme.typography.headlineSmall
            )
        },
        content = {
            OpenKeyBoard(lifecycleOwner, coroutineScope, focusRequester, keyboard)
            OutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                value = wishlistTitle.value,
                onValueChange = { wishlistTitle.value = it },
                label = { Text(text = stringResource(StringResources.howNameWishList)) },
                trailingIcon = if (wishlistTitle.value.isNotNullOrBlank()) {
                    {
                        // The clear button exists only while the title is not blank. Tapping it
                        // resets the title to "". The next recomposition then removes the icon and
                        // disables confirm.
                        IconButton(
                            onClick = {
                                wishlistTitle.value = ""
                            },
                            content = { Icon(Icons.Default.Close, "close") }
                        )
                    }
                } else {
                    // Passing null leaves the trailing slot empty, so a blank title such as "   "
                    // shows no clear button.
                    null
                }
            )
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onCreateWishlist(wishlistTitle.value)
                    onDismiss()
                },
                enabled = wishlistTitle.value.isNotNullOrBlank(),
                content = { Text(stringResource(StringResources.validate)) }
            )
        },
        dismissButton = {
            TextButton(
                onClick = onDismiss,
                content = { Text(stringResource(StringResources.cancel)) }
            )
        }
    )
}

/**
 * With no wishlists and showDefaultWishlist set, the sheet shows only the create and
 * default-wishlist actions.
 */
@Preview
@Composable
fun AddToWishListBottomSheetGraphPreview() {
    LMTheme {
        AddToWishListBottomSheetGraph(
            modifier = Modifier,
            wishlists = emptyList(),
            loading = false,
            showDefaultWishlist = true,
            onCreateWishlist = {},
            onWishlistSelected = {},
            onDefaultWishlistSelected = {},
            onLoadMoreItem = {}
        )
    }
}

/**
 * Same inputs as the idle preview but with loading true, so the sheet's loading presentation can
 * be seen on its own.
 */
@Preview
@Composable
fun AddToWishListBottomSheetGraphLoadingPreview() {
    LMTheme {
        AddToWishListBottomSheetGraph(
            modifier = Modifier,
            wishlists = emptyList(),
            loading = true,
            showDefaultWishlist = true,
            onCreateWishlist = {},
            onWishlistSelected = {},
            onDefaultWishlistSelected = {},
            onLoadMoreItem = {}
        )
    }
}

/**
 * The no-op callbacks mean confirm and cancel change nothing outside the dialog's own title state.
 */
@Preview
@Composable
fun CreateWishlistDialogPreview() {
    LMTheme {
        CreateWishlistDialog(
            onCreateWishlist = {},
            onDismiss = {}
        )
    }
}
