/*
 * Draws the wishlist list screen in Compose and sends each user action to the presenter. Content
 * reads the dialog sub-state from the presenter-owned WishlistsState to pick which dialog to draw:
 * create, rename, duplicate-name, or none. It then draws WishlistsGraph with callbacks bound to
 * presenter methods. Opening a wishlist first tells the presenter, then navigates to its details
 * screen.
 */
package com.seltaro.galbeza.wishlist.list

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import app.resources3.StringRes
import com.garleno.designsystem.cma.compose.AlertState
import com.garleno.designsystem.cma.compose.CmaDialog
import com.garleno.designsystem.cma.extensions.showAlertFromResource
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.wishlist.list.compose.CreateOrEditWishlistDialog
import com.seltaro.galbeza.wishlist.list.compose.CreateOrRenameWishlistDialogState
import com.seltaro.galbeza.wishlist.list.compose.WishlistsGraph
import com.seltaro.galbeza.wishlist.list.compose.WishlistsState
import com.seltaro.galbeza.wishlist.model.WishlistLight

/**
 * Compose-based screen. Hilt_WishlistsFragment binds WishlistsState and DefaultWishlistsPresenter,
 * and the fragment serves as the presenter's WishlistsFragmentView.
 */
class WishlistsFragment :
    Hilt_WishlistsFragment<WishlistsState, DefaultWishlistsPresenter>(),
    WishlistsFragmentView {

    /**
     * Returns true unconditionally, whatever the state holds.
     */
    override fun isEmpty(): Boolean = true

    override fun showAlert(errorMessage: Int, state: AlertState) {
        // The alert is dropped without notice when the fragment has no view or is detached from
        // its context; both are needed to show it.
        this.view?.let { mainView ->
            context?.let {
                it.showAlertFromResource(
                    mainView,
                    errorMessage,
                    state,
                    true,
                    0
                )
            }
        }
    }

    @Composable
    override fun Content(state: WishlistsState) {
        // The dialog sub-state alone decides which dialog, if any, is drawn above the list on each
        // recomposition.
        when (val dialogState: CreateOrRenameWishlistDialogState = state.createOrRenameWishlistDialogState) {
            is CreateOrRenameWishlistDialogState.ShowRename -> {
                // Prefilled with the current title; confirming passes the original wishlist with
                // the new title, so the presenter knows which list to rename.
                CreateOrEditWishlistDialog(
                    title = stringResource(StringRes.renameWishlistTitle),
                    label = stringResource(StringRes.renameWishlistSubtitle),
                    name = dialogState.wishlist.title,
                    onConfirm = { newTitle ->
                        presenter.onEditWishlistName(wishlist = dialogState.wishlist, title = newTitle)
                    },
                    onDismiss = presenter::onDismissWishlistDialog,
                )
            }

            is CreateOrRenameWishlistDialogState.Duplicate -> {
                // Shown when a chosen title is already taken. The message embeds the rejected
                // title, and dismissing it goes through the same handler as the rename dialog.
                CmaDialog(
                    onDismissRequest = presenter::onDismissWishlistDialog,
                    content = null,
                    title = {
                        Text(
                            text = stringResource(StringRes.duplicateWishlistMessage, dialogState.title),
                            style = MaterialTheme.typography.headlineSmall
                        )
                    },
                    buttons = {
                        MozaicTextButton(
                            text = stringResource(StringRes.duplicateWishlistConfirm),
                            onClick = {
                                // Reopen the dialog that led to the duplicate
                                if (dialogState.previous is CreateOrRenameWishlistDialogState.ShowRename) {
                                    // The same wishlist is reopened for renaming. Any other
                                    // previous state, for example a title "Gifts" rejected during
                                    // creation, falls through to the create dialog.
                                    presenter.showRenameDialog(dialogState.previous.wishlist)
                                } else {
                                    presenter.showCreateDialog()
                                }
                            },
                        )
                    },
                )
            }

            // This state draws the empty create dialog, and its dismiss uses
            // onDismissCreateWishlistDialog rather than onDismissWishlistDialog.
            CreateOrRenameWishlistDialogState.Dismissed -> {
                CreateOrEditWishlistDialog(
                    title = stringResource(StringRes.createWishlistTitle),
                    label = stringResource(StringRes.createWishlistSubtitle),
                    onConfirm = { newTitle ->
                        presenter.onCreateWishlist(newTitle)
                    },
                    onDismiss = presenter::onDismissCreateWishlistDialog
                )
            }

            CreateOrRenameWishlistDialogState.Hidden -> Unit
        }

        // The list is drawn on every pass whatever the dialog state; only the back action and
        // wishlist clicks stay in the fragment.
        WishlistsGraph(
            state = state,
            onBackClick = ::popFragment,
            onEditWishlistName = presenter::showRenameDialog,
            onDeleteWishlist = presenter::onDeleteWishlist,
            onWishlistClicked = { it: WishlistLight ->
                onWishlistClicked(it)
            },
            onCreateWishlist = presenter::showCreateDialog,
            onLoadMoreItem = presenter::load
        )
    }

    /**
     * The presenter is told about the click before navigation starts. The identifier and title
     * become the detail screen's arguments.
     */
    private fun onWishlistClicked(wishlist: WishlistLight) {
        presenter.onWishlistClick(wishlist = wishlist)
        findNavController().navigateToDirection(
            direction = WishlistsFragmentDirections.actionToWishlistDetails(
                wishlistId = wishlist.identifier,
                wishlistLabel = wishlist.title
            )
        )
    }
}
