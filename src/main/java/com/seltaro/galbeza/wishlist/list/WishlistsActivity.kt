/*
 * Shows the user's wishlists in Compose and sends every user action to the presenter. The state's
 * createOrRenameWishlistDialogState picks at most one dialog to draw: rename, duplicate-name
 * notice, or create. The list graph is drawn on every pass whatever that state is. Picking a
 * wishlist returns it to the calling screen and closes this one.
 */
package com.seltaro.galbeza.wishlist.list

import android.content.Intent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garleno.designsystem.cma.compose.AlertState
import com.garleno.designsystem.cma.compose.CmaDialogWithConfirmButton
import com.garleno.designsystem.cma.extensions.showAlertFromResource
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicTextButton
import com.seltaro.galbeza.wishlist.list.compose.CreateOrEditWishlistDialog
import com.seltaro.galbeza.wishlist.list.compose.CreateOrRenameWishlistDialogState
import com.seltaro.galbeza.wishlist.list.compose.WishlistsGraph
import com.seltaro.galbeza.wishlist.list.compose.WishlistsState
import com.seltaro.galbeza.wishlist.model.WishlistLight
import dagger.hilt.android.AndroidEntryPoint
import resources.R

@AndroidEntryPoint
class WishlistsActivity : Hilt_WishlistsActivity<WishlistsState, WishlistsPresenterImpl>(), WishlistsView {

    // Whether the edit actions are shown; true unless the caller says otherwise.
    override fun isEmpty(): Boolean = intent.getBooleanExtra("ARG_SHOW_EDIT_ACTIONS", true)

    /**
     * Shows nothing when binding or its view is null; otherwise shows the alert for the given
     * string resource and alert state on that view.
     */
    override fun showAlert(param: Int, state: AlertState) {
        binding?.view?.let { showAlertFromResource(it, param, state, true, 0) }
    }

    @Composable
    override fun Content(state: WishlistsState) {
        // Each branch draws at most one dialog; Hidden and any state not named here draw none.
        when (val createOrRenameState = state.createOrRenameWishlistDialogState) {
            is CreateOrRenameWishlistDialogState.ShowRename -> {
                // The name field starts with the wishlist's current title. Confirming sends that
                // same wishlist and the entered text to onEditWishlistName.
                CreateOrEditWishlistDialog(
                    title = stringResource(R.string.wishlist_rename_title),
                    label = stringResource(R.string.wishlist_rename_button),
                    onConfirm = {
                        presenter.onEditWishlistName(
                            (state.createOrRenameWishlistDialogState as CreateOrRenameWishlistDialogState.ShowRename).wishlist,
                            it
                        )
                    },
                    onDismiss = presenter::onDismissWishlistDialog,
                    name = createOrRenameState.wishlist.title
                )
            }

            is CreateOrRenameWishlistDialogState.Duplicate -> {
                // Shows the clashing title in the message. Confirming reopens the dialog the user
                // came from: rename for the same wishlist when previous was ShowRename, and create
                // for any other previous state.
                CmaDialogWithConfirmButton(
                    onDismiss = presenter::onDismissWishlistDialog,
                    content = {
                        Text(
                            stringResource(R.string.wishlist_duplicate_message, createOrRenameState.title),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    },
                    confirmButton = {
                        MozaicTextButton(
                            text = stringResource(R.string.wishlist_duplicate_confirm),
                            onClick = {
                                when (val previous = createOrRenameState.previous) {
                                    is CreateOrRenameWishlistDialogState.ShowRename -> presenter.showRenameDialog(previous.wishlist)
                                    else -> presenter.showCreateDialog()
                                }
                            }
                        )
                    }
                )
            }

            CreateOrRenameWishlistDialogState.Hidden -> Unit
            CreateOrRenameWishlistDialogState.Dismissed -> {
                // In the Dismissed state the create dialog is drawn with an empty name. Confirming
                // passes the name to onCreateWishlist, and dismissing goes to
                // onDismissCreateWishlistDialog rather than onDismissWishlistDialog.
                CreateOrEditWishlistDialog(
                    title = stringResource(R.string.wishlist_create_title),
                    label = stringResource(R.string.wishlist_create_button),
                    onConfirm = presenter::onCreateWishlist,
                    onDismiss = presenter::onDismissCreateWishlistDialog
                )
            }

            else -> Unit
        }

        // Back closes the screen; edit, create and load-more go straight to the presenter, while a
        // click goes through onWishlistClicked so the result can be set.
        WishlistsGraph(
            state = state,
            onBackClick = { finish() },
            onEditWishlistName = presenter::showRenameDialog,
            onDeleteWishlist = presenter::onDeleteWishlist,
            onWishlistClicked = ::onWishlistClicked,
            onCreateWishlist = presenter::showCreateDialog,
            onLoadMoreItem = presenter::load
        )
    }

    /**
     * The presenter is told first. The wishlist is then put under "RES_WISHLIST" with RESULT_OK,
     * so the caller receives it after finish().
     */
    fun onWishlistClicked(wishlist: WishlistLight) {
        presenter.onWishlistClick(wishlist)
        val result = Intent()
        result.putExtra("RES_WISHLIST", wishlist)
        setResult(RESULT_OK, result)
        finish()
    }

}
