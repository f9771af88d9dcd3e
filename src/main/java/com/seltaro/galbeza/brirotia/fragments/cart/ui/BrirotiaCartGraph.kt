/*
 * Renders the cart screen inside a scaffold. The body is chosen from the state's API result and
 * item lists: an error screen, a progress indicator, an empty-cart view or the item list. Every
 * user action is forwarded as a callback, and the only local state is a remembered snackbar host
 * shared between the scaffold and the item list. A removal confirmation dialog is composed after
 * the body whenever the dialog status is visible, whatever body branch was taken.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.brirotia.commons.error.InvalidBrirotiaCartStatus
import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartItemUi
import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartState
import app.brirotia.di.AppStrings
import app.result.Result

/**
 * Each event parameter is either passed unchanged to a child composable or wrapped in a lambda, so
 * the caller owns every state change.
 */
@Composable
fun BrirotiaCartGraph(
    state: BrirotiaCartState,
    incrementQuantityClick: (String) -> Unit,
    decrementQuantityClick: (String) -> Unit,
    onSwipeItem: (BrirotiaCartItemUi) -> Unit,
    onCancelSwipeItem: () -> Unit,
    onCancellationDismissed: () -> Unit,
    deleteProduct: (BrirotiaCartItemUi) -> Unit,
    onItemClick: (BrirotiaCartItemUi) -> Unit,
    showDialog: (BrirotiaCartItemUi) -> Unit,
    hideDialog: () -> Unit,
    onLoyaltyClick: () -> Unit,
    pay: () -> Unit,
    onRetryClicked: () -> Unit,
    onAnimationStarted: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Remembering keeps one host across recompositions, and passing it to the item list lets
    // snackbars raised there appear in the scaffold.
    val snackbarHostState = remember { SnackbarHostState() }
    BaseScaffold(
        title = stringResource(AppStrings.cartTitle),
        snackbarHostState = snackbarHostState,
        onBackClick = { onBackPressed() },
        bottomBar = {
            when (val apiState = state.apiState) {
                is Result.Error -> {}
                else ->
                    if (state.displayedItems.isNotEmpty()) {
                        // Composed only when the result is not an error and at least one item is
                        // displayed, so an error or an empty list leaves the bottom bar blank.
                        BrirotiaFooter(
                            buttonText = stringResource(AppStrings.payLabel),
                            price = state.price,
                            discountPrice = state.discountPrice,
                            // Paying is only possible for a positive total with no hidden items
                            onClick =
                                if (
                                    state.price > 0.0 &&
                                    state.hiddenItems.isEmpty() &&
                                    apiState is Result.Loading
                                ) {
                                    { pay() }
                                } else {
                                    null
                                },
                        )
                    }
            }
        }
    ) { padding ->
        when (val apiState = state.apiState) {
            is Result.Error -> {
                // The error type decides both the message and whether a retry handler exists.
                val error = apiState.error

                // For example, an InvalidBrirotiaCartStatus yields the invalid-status text and a
                // null click handler, while any other error yields the loading-error text with
                // retry wired to onRetryClicked.
                BrirotiaErrorScreen(
                    modifier = Modifier.padding(padding).fillMaxSize(),
                    message =
                        stringResource(
                            error.takeIf { it is InvalidBrirotiaCartStatus }
                                ?.let { AppStrings.invalidCartStatusError }
                                ?: AppStrings.cartLoadingError
                        ),
                    // An invalid cart status cannot be retried
                    onClick = ({ onRetryClicked() }).takeUnless { error is InvalidBrirotiaCartStatus },
                )
            }
            else -> {
                // Branch order matters: a Success result with no displayed items shows the spinner
                // even when items is also empty. The empty-cart view is reached only when items is
                // empty and the result is not Success.
                when {
                    apiState is Result.Success && state.displayedItems.isEmpty() -> {
                        Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                    state.items.isEmpty() -> {
                        BrirotiaEmptyCart(modifier = Modifier.padding(padding), onBackPressed = { onBackPressed() })
                    }
                    else -> {
                        // Receives the whole state plus the scaffold padding, and it handles
                        // swipe, undo and quantity callbacks itself.
                        BrirotiaItemList(
                            state = state,
                            snackbarHostState = snackbarHostState,
                            incrementQuantityClick = incrementQuantityClick,
                            decrementQuantityClick = decrementQuantityClick,
                            onSwipeItem = onSwipeItem,
                            onCancelSwipeItem = onCancelSwipeItem,
                            onCancellationDismissed = onCancellationDismissed,
                            onLoyaltyClick = onLoyaltyClick,
                            onItemClick = onItemClick,
                            showDialog = showDialog,
                            onAnimationStarted = onAnimationStarted,
                            modifier = Modifier.padding(padding),
                        )
                    }
                }
            }
        }
        // Sits inside the content lambda after the body, so the dialog also appears over the error
        // screen if its status is visible.
        when (val dialogStatus = state.dialogStatus) {
            is DialogState.Visible -> {
                // The second argument dismisses the dialog via hideDialog, and the third receives
                // the item to delete and passes it to deleteProduct.
                RemoveValidationDialog(
                    dialogStatus.brirotiaCartItemUi,
                    { hideDialog() },
                    { item -> deleteProduct(item) },
                )
            }
            else -> {}
        }
    }
}
