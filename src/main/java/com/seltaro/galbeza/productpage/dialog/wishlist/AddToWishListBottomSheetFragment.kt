/*
 * Shows a bottom sheet for adding a product to a wishlist, drawing Compose content from presenter
 * state and reporting the outcome to the parent fragment. The product comes in through the
 * arguments bundle set by create. Content sizes the sheet, may overlay a duplicate-name or
 * create-wishlist dialog, and sends each user action to a presenter method. When the presenter
 * calls publishResult, the outcome is packed under fixed keys, set as a fragment result, and the
 * sheet dismisses itself.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.os.Bundle
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.base.ui.AuthenticationRequired
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garleno.designsystem.cma.compose.CmaDialog
import com.garleno.designsystem.cma.extensions.roundToPx
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.search_commons.models.product.Product
import app.result.Result
import app.di.StringResources

internal class AddToWishListBottomSheetFragment :
    Hilt_AddToWishListBottomSheetFragment<
            AddToWishlistsState, AddToWishListBottomSheetFragmentPresenter,
            >(), AddToWishListView, AuthenticationRequired {
    /**
     * Returns null when there are no arguments or the key is absent; create is the method here
     * that stores the product.
     */
    override fun getProduct(): Product? = arguments?.getParcelable(ARG_PRODUCT)

    companion object {
        private const val ARG_PRODUCT = "arg_product"

        /**
         * Factory method to create a new instance of the fragment with the given product
         */
        fun create(product: Product) = AddToWishListBottomSheetFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PRODUCT, product) }
        }
    }

    @Composable
    override fun Content(state: AddToWishlistsState) {
        // Four rows, plus one when the default wishlist is shown; for example, with the default
        // shown: 5 × 72dp + 2 × 1dp + 2dp = 364dp.
        val nbWishlists = 4 + if (state.showDefaultWishlist) 1 else 0
        val minSheetHeight = SpacingScale.dp72 * nbWishlists + BorderWidths.dp1 * 2 + SpacingScale.dp2

        // The sheet opens tall enough to show the wishlist rows
        with(dialog as BottomSheetDialog) {
            // This runs on every recomposition, so the peek height follows changes to
            // showDefaultWishlist.
            behavior.peekHeight = roundToPx(minSheetHeight)
        }

        LMTheme {

            // Any dialog is drawn together with the sheet graph below, which is always rendered.
            when (val createWishlistDialogState = state.createWishlistDialogState) {
                is CreateWishlistDialogState.Duplicate -> {
                    // A null title becomes an empty string, which is inserted into both the title
                    // and the message strings.
                    val title = createWishlistDialogState.title.orEmpty()
                    // Dismissing calls hideDialog, and the confirm button reopens the create
                    // dialog so the user can enter another name.
                    CmaDialog(
                        onDismissRequest = presenter::hideDialog,
                        title = {
                            Text(
                                text = stringResource(
                                    id = StringResources.duplicateWishlistTitle,
                                    title
                                ),
                                style = MaterialTheme.typography.titleLarge
                            )
                        },
                        content = {
                            Text(
                                text = stringResource(
                                    id = StringResources.duplicateWishlistMessage,
                                    title
                                ),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        },
                        confirmButton = {
                            MozaicTextButton(
                                text = stringResource(id = StringResources.createNewWishlist),
                                onClick = presenter::openCreateDialog,
                            )
                        },
                    )
                }

                // No dialog is drawn in this state.
                CreateWishlistDialogState.Initial -> {

                }

                // Submitting the form goes to createWishlist, and dismissing it goes to
                // hideDialog.
                CreateWishlistDialogState.Success -> {
                    CreateWishlistDialog(
                        onCreateWishlist = presenter::createWishlist,
                        onDismiss = presenter::hideDialog,
                    )
                }
            }

            // The same minimum height as the peek height keeps the content from being shorter than
            // the opened sheet; a spinner state is passed while apiState equals Result.Loading.
            AddToWishListBottomSheetGraph(
                modifier = Modifier.defaultMinSize(minHeight = minSheetHeight),
                wishlists = state.list,
                showDefaultWishlist = state.showDefaultWishlist,
                onCreateWishlist = presenter::openCreateDialog,
                onWishlistSelected = presenter::addProductToWishlist,
                onDefaultWishlistSelected = presenter::saveToWishlist,
                onLoadMoreItem = presenter::loadWishLists,
                loading = state.apiState == Result.Loading
            )
        }
    }

    /**
     * Called by the presenter to finish the flow; the parent reads RESULT_CODE, plus RESULT_TITLE
     * on success.
     */
    override fun publishResult(result: AddToWishListResult) {

        val bundle = Bundle()

        when (result) {
            is AddToWishListResult.Cancelled -> {
                // A cancelled result carries only the code.
                bundle.putInt("RESULT_CODE", RESULT_CANCELED)
            }
            is AddToWishListResult.Success -> {
                bundle.apply {
                    putInt("RESULT_CODE", RESULT_OK)
                    // The message names the chosen wishlist, or the default wishlist name when
                    // wishListName is null.
                    putString(
                        "RESULT_TITLE",
                        getString(
                            StringResources.addedToWishlistTitle,
                            result.wishListName ?: getString(StringResources.defaultWishlistName)
                        )
                    )
                }
            }
        }

        // A listener registered with this request key on the parent fragment manager receives the
        // bundle; the result is set before dismiss closes the sheet.
        parentFragmentManager.setFragmentResult(
            "REQUEST_KEY_ADD_TO_WISH",
            bundle
        )

        dismiss()
    }


}
