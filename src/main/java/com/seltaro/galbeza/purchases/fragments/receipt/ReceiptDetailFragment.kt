/*
 * Shows one receipt in a Compose screen hosted by a fragment, choosing among the receipt content,
 * a loading spinner and a retry button from the state's apiState. The receipt id from the
 * navigation arguments is exposed as the fragment title, while the app bar shows the receipt's
 * created date. Every user action on the screen is forwarded to the presenter. The review and
 * question callbacks are passed as null when the presenter reports their features as disabled.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.base.ScrollBehaviorKind
import com.seltaro.galbeza.designsytem.compose.components.base.TopAppBarKind
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.core.extensions.formatWithPattern
import resources.ColorResources
import resources.StringResources

class ReceiptDetailFragment : Hilt_ReceiptDetailFragment<ReceiptDetailState, ReceiptDetailPresenter>(),
    ReceiptDetailView {

    /**
     * The navArgs delegate builds the arguments from the fragment's bundle on first access, so
     * reading them before arguments are attached fails.
     */
    val args: ReceiptDetailFragmentArgs by navArgs()

    /**
     * The getter reads args on every access, so the title always reflects the navigation argument
     * rather than the loaded receipt.
     */
    override val title: String get() = args.receiptId

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content(state: ReceiptDetailState) {
        LMTheme {
            val receipt = state.receipt
            // The receipt can still be null while loading or after an error, so the date is
            // formatted on a nullable value. orEmpty below turns a null result into an empty app
            // bar title.
            val formattedDate = receipt?.createdDate
                .formatWithPattern("dd MMMM yyyy")

            // The medium top app bar collapses as the content scrolls, and back navigation does
            // nothing once the fragment has no activity.
            BaseScaffold(
                title = formattedDate.orEmpty(),
                topAppBarKind = TopAppBarKind.MediumTopAppBar,
                scrollBehaviorKind = ScrollBehaviorKind.ExitUntilCollapsedScrollBehavior,
                onBackClick = { activity?.onBackPressed() },
                backgroundColor = ColorPalettes.neutralPalette().backgroundColor(),
            ) { paddingValues ->
                when (state.apiState) {
                    // Any apiState other than Idle, Loading and Error reaches the empty else
                    // branch and leaves the scaffold body blank.
                    ReceiptDetailApiState.Idle -> {
                        // When the state is Idle but has no receipt, nothing is drawn. The
                        // trailing unnamed arguments are matched by position, so their order must
                        // follow ReceiptDetailScreen's parameter list.
                        state.receipt?.let { receiptUI ->
                            ReceiptDetailScreen(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(paddingValues),
                                receipt = receiptUI,
                                downloadInvoice = {
                                    presenter.downloadInvoice(it)
                                },
                                downloadReceipt = {
                                    presenter.downloadReceipt(it)
                                },
                                onAfterSalesClick = {
                                    presenter.onReportAfterSalesClick(it)
                                },
                                presenter::onProductImageClick,
                                presenter::onAddToCartClick,
                                presenter::onShareProductClick,
                                // Review and question actions are only offered when their features are enabled
                                if (presenter.isPostReviewFromReceiptEnabled()) {
                                    { presenter.onPostReviewClick(it) }
                                } else null,
                                if (presenter.isQuestionsAnswersEnabled()) {
                                    { presenter.onPostQuestionClick(it) }
                                } else null,
                                presenter::onProductClick
                            )
                        }
                    }

                    ReceiptDetailApiState.Loading -> {
                        // The padding from the scaffold keeps the centred spinner clear of the app
                        // bar.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(ColorResources.progressIndicator)
                            )
                        }
                    }

                    ReceiptDetailApiState.Error -> {
                        // The error state offers only a retry button, with no message.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                        ) {
                            // A tap delegates to presenter.refresh. The screen changes only when a
                            // new state is passed to Content.
                            MozaicButton(
                                modifier = Modifier.align(Alignment.Center),
                                text = stringResource(StringResources.retry),
                                onClick = {
                                    presenter.refresh()
                                }
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
