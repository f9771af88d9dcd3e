/*
 * Renders the wallet cards screen as one vertically scrolling column. When there are bank cards,
 * it shows a header, a horizontal card carousel, a safe-payment note and a divider. The funding
 * section follows when funding is enabled. CardsScreen passes the bank cards to CardsPager, which
 * picks a renderer for each page by card type, squeezes bank cards vertically as they move away
 * from the centre, and shows a page indicator. Requested scroll positions are applied by a
 * one-time effect tied to each pager's own state.
 */
package com.seltaro.galbeza.wallet.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import com.google.android.material.math.MathUtils
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.wallet.R
import com.seltaro.galbeza.wallet.models.ui.BankCard
import com.seltaro.galbeza.wallet.models.ui.FundingCard
import com.seltaro.galbeza.wallet.models.ui.PaymentCard
import com.seltaro.galbeza.wallet.ui.components.CreditCard
import com.seltaro.galbeza.wallet.ui.components.OneyFundingCard
import com.seltaro.galbeza.wallet.ui.screens.oney.OneyFundingComponent
import kotlin.math.abs

/**
 * Pages through mixed PaymentCard entries. The callbacks receive the tapped card's id.
 * indexToScroll is applied only when it is above zero.
 */
@Composable
fun CardsPager(
    modifier: Modifier = Modifier,
    cards: List<PaymentCard>,
    animateScroll: Boolean,
    indexToScroll: Int,
    openFundingCard: (String) -> Unit = {},
    onEdit: (String) -> Unit = {},
    onDelete: (String) -> Unit = {},
    contentPadding: Dp = SpacingScale.dp32
) {
    // Shared by the pager, the indicator and the scroll effect below, so all three see the same
    // current page.
    val pagerState = rememberPagerState()
    
    Column(modifier = modifier.fillMaxWidth()) {
        // Pages are keyed by card id, so state remembered per page, such as shadowOffset, follows
        // the card rather than its position. Ids should therefore be unique within cards.
        HorizontalPager(
            count = cards.size,
            modifier = Modifier.fillMaxWidth(),
            state = pagerState,
            itemSpacing = SpacingScale.dp8,
            contentPadding = PaddingValues(horizontal = contentPadding),
            key = { cards[it].id },
        ) { page ->
            when (
                val card = cards[page]
            ) {
                is BankCard -> {
                    // Written from inside graphicsLayer while drawing and read at composition for
                    // the shadow, so the shadow follows the scroll position one frame behind the
                    // scale.
                    var shadowOffset by remember { mutableStateOf(0f) }
                    CreditCard(
                        modifier = Modifier
                            .graphicsLayer {
                                // The page offset is the signed distance of this page from the
                                // current position, in pages. Taking abs treats cards to the left
                                // and right alike.
                                calculateCurrentOffsetForPage(page).let { pageOffset ->
                                    shadowOffset = abs(pageOffset)
                    
                                    // Interpolates from MinScale to MaxScale by the closeness to
                                    // centre, clamped to 0..1. At offset 0.5 the scale is 0.75 +
                                    // 0.25 × 0.5 = 0.875. At offset 1 or more it stays at 0.75.
                                    // Only scaleY changes, so the card keeps its full width.
                                    MathUtils.lerp(
                                        MinScale,
                                        MaxScale,
                                        (1f - shadowOffset.coerceIn(0f, 1f)),
                                    ).let { scale ->
                                        scaleY = scale
                                    }
                                }
                            }
                            .fillMaxWidth(),
                        card = card,
                        shadowOffset = (1 - shadowOffset),
                        onEdit = {
                            onEdit(card.id)
                        },
                        onDelete = onDelete
                    )
                }
                is FundingCard -> {
                    // Funding cards get no scaling or shadow, and their action reports the card id
                    // through openFundingCard.
                    OneyFundingCard(
                        card = card,
                        actionClick = {
                            openFundingCard(card.id)
                        },
                    )
                }
            }
        }

        // A single page would make a one-dot indicator, so the indicator appears only with two or
        // more cards.
        if (cards.size > 1) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(Dimensions.space16),
                activeColor = ContentColors.primary,
                inactiveColor = ContentColors.secondary,
            )
        }
        // LaunchedEffect(Unit) runs once while this branch stays composed. Changing indexToScroll
        // to another positive value does not scroll again; the effect restarts only if the index
        // drops to zero or below and then rises. Zero or a negative index leaves the pager on its
        // first page.
        if (indexToScroll > 0) {
            LaunchedEffect(Unit) {
                // animateScrollToPage moves through the pages in between, while scrollToPage jumps
                // straight to the target page.
                if (animateScroll) {
                    pagerState.animateScrollToPage(indexToScroll)
                } else {
                    pagerState.scrollToPage(indexToScroll)
                }
            }
        }
    }
}

/**
 * Only BankCard items reach CardsPager from here, so its FundingCard branch and openFundingCard
 * default are not used. Funding cards go to OneyFundingComponent with their own scroll index.
 */
@Composable
fun CardsScreen(
    modifier: Modifier = Modifier,
    cards: List<BankCard>,
    fundingCards: List<FundingCard>,
    animateScroll: Boolean,
    indexToScroll: Int,
    fundingIndexToScroll: Int,
    fundingEnabled: Boolean,
    onFundingClicked: () -> Unit,
    onFundingCardClicked: (String) -> Unit,
    onEdit: (String) -> Unit,
    onDelete: (String) -> Unit,
) {
    // The whole screen scrolls vertically. The pager inside it only handles horizontal swipes.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
    ) {
        // With no bank cards, the header, pager, safe-payment row and divider are all left out,
        // and only the funding section can show.
        if (cards.isNotEmpty()) {
            // Because cards is non-empty here, hasOneCard (size <= 1) is true exactly when there
            // is one card.
            Header(
                Modifier.padding(
                    start = Dimensions.space16,
                    top = Dimensions.space16,
                    end = Dimensions.space16,
                ),
                hasOneCard = (cards.size <= 1),
            )

            CardsPager(
                modifier = Modifier.padding(top = Dimensions.space16),
                cards = cards,
                animateScroll = animateScroll,
                indexToScroll = indexToScroll,
                onEdit = onEdit,
                onDelete = onDelete,
            )

            // IntrinsicSize.Min sizes the row to its tallest child, which lets the vertical
            // divider fill that height instead of stretching without limit.
            Row(
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = Dimensions.space16, vertical = SpacingScale.rowSpacing)
                    .fillMaxWidth(),
            ) {
                Image(
                    painter = IconCatalog.paymentSafepayment2Icon().getPainter(),
                    contentDescription = null,
                )
                // The 8dp padding comes before width, so the visible line is 1dp wide with 8dp of
                // space on every side.
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(SpacingScale.dp8)
                        .width(1.dp),
                    color = ColorPalettes.neutral.divider,
                )
                Text(
                    text = stringResource(R.string.wallet_cards_safe_payment),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // Full-width divider that separates the card area from the funding section below it.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(SpacingScale.dividerSpacing),
                color = ColorPalettes.neutral.divider,
            )
        }

        // Shown whether or not there are bank cards, and controlled only by fundingEnabled.
        if (fundingEnabled) {
            OneyFundingComponent(
                modifier = Modifier.padding(
                    vertical = SpacingScale.dp32
                ),
                animateScroll = animateScroll,
                indexToScroll = fundingIndexToScroll,
                cards = fundingCards,
                startFundingProcessClick = onFundingClicked,
                openCard = onFundingCardClicked,
            )
        }
    }
}

/**
 * Design-time preview that wraps the mock screen in the app theme.
 */
@Preview(showBackground = true)
@Composable
fun CardsScreenPreview() {
    LMTheme {
        MockCardsScreen()
    }
}

/** Preview content: no bank card, the funding section shown, every callback a no-op. */
@Composable
private fun MockCardsScreen() = CardsScreen(
    cards = emptyList(),
    fundingCards = emptyList(),
    animateScroll = false,
    indexToScroll = 0,
    fundingIndexToScroll = 0,
    fundingEnabled = true,
    onFundingClicked = {},
    onFundingCardClicked = {},
    onEdit = {},
    onDelete = {},
)

/**
 * When hasOneCard flips, the title text cross-animates through AnimatedContent. The subtitle
 * animates in only while there is a single card.
 */
@Composable
fun Header(modifier: Modifier = Modifier, hasOneCard: Boolean = false) {
    Column(modifier = modifier) {
        AnimatedContent(hasOneCard) { oneCard ->
            Text(
                text = stringResource(
                    if (oneCard) R.string.wallet_cards_title_one_card else R.string.wallet_cards_title_several_cards
                ),
                style = MaterialTheme.typography.titleLarge,
            )
        }
        AnimatedVisibility(hasOneCard) {
            Text(
                text = stringResource(R.string.wallet_cards_one_card_subtitle),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * Vertical scale for a bank card one page or more from the centre. MaxScale applies to the centred
 * card.
 */
private val MinScale = 0.75f
private val MaxScale = 1.0f
