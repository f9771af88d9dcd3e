/*
 * Builds a static funding offer screen in Jetpack Compose and holds no state apart from the scroll
 * position of the content. FundingScreen puts a scaffold with a back button around two parts: a
 * scrollable body (FundingScreenContent) that takes the leftover height, and a footer pinned below
 * it with the submit button and the terms link. The body shows a logo, some text, an information
 * notice, three equal-width assets (FundingAsset) and a process list (FundingProcess) of four
 * FundingProcessStep rows joined by a vertical line. User actions only leave through the three
 * callbacks that FundingScreen receives.
 */
package com.seltaro.galbeza.wallet.funding.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.LogotypesPaymentOneyIcon
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.designsytem.compose.theme.fontSize14
import com.seltaro.galbeza.designsytem.compose.theme.fontSize16
import com.seltaro.galbeza.designsytem.compose.theme.fontSize18
import com.seltaro.galbeza.wallet.R

/**
 * Passes its callbacks straight through: back goes to the scaffold, submit to the button and terms
 * to the underlined text. It keeps no state of its own.
 */
@Composable
fun FundingScreen(
    onBackClick: () -> Unit,
    onSubmitClick: () -> Unit,
    onTermsClick: () -> Unit,
) {
    // The lambda parameter `it` is the scaffold's inner padding. It is applied before fillMaxSize
    // so the column starts below the toolbar instead of under it.
    BaseScaffold(
        title = stringResource(R.string.funding_toolbar_title),
        showBackButton = true,
        onBackClick = onBackClick,
        content = {
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                // weight(1f) makes the body fill whatever height is left once the footer column is
                // measured. Long content then scrolls inside that space and the button stays at
                // the bottom.
                FundingScreenContent(
                    modifier = Modifier.weight(1f)
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CmaDivider(
                        modifier = Modifier.fillMaxWidth(),
                        color = ColorPalettes.neutralPalette.color10
                    )
                    MozaicButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Dimensions.spacing4),
                        color = ColorPalettes.greenPalette.color23,
                        text = stringResource(R.string.funding_submit_button),
                        onClick = onSubmitClick
                    )
                    // Both paddings come before clickable, so only the text itself reacts to taps;
                    // the padding around it does not.
                    Text(
                        modifier = Modifier
                            .padding(bottom = Dimensions.spacing4)
                            .padding(horizontal = Dimensions.spacing4)
                            .clickable { onTermsClick() },
                        text = stringResource(R.string.funding_terms),
                        style = MaterialTheme.typography.bodyLarge.copy(
                            color = ColorPalettes.neutralPalette.color30,
                            fontSize = fontSize16,
                            textDecoration = TextDecoration.Underline,
                        )
                    )
                }
            }
        }
    )
}

/**
 * The caller's modifier is placed before verticalScroll, so a weight passed in from FundingScreen
 * limits the viewport, and the content scrolls inside it. rememberScrollState keeps the scroll
 * offset across recompositions.
 */
@Composable
fun FundingScreenContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        // The two padding calls add up: the top edge gets spacing4 twice and the other edges get
        // it once. A null contentDescription marks the logo as decorative for accessibility
        // services.
        Image(
            modifier = Modifier
                .padding(Dimensions.spacing4)
                .padding(top = Dimensions.spacing4)
                .width(Dimensions.height80),
            painter = LogotypesPaymentOneyIcon.getDp64(),
            contentDescription = null
        )
        Text(
            modifier = Modifier
                .padding(horizontal = Dimensions.spacing4),
            text = stringResource(R.string.funding_title),
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = fontSize18,
                fontWeight = FontWeight.Bold
            )
        )
        Text(
            modifier = Modifier
                .padding(top = Dimensions.spacing2)
                .padding(horizontal = Dimensions.spacing4),
            text = stringResource(R.string.funding_description),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalettes.neutralPalette.color23,
                fontSize = fontSize14,
            )
        )
        // A null title leaves only the message in the information notice.
        CmaNotificationOfType(
            modifier = Modifier
                .padding(top = Dimensions.spacing4)
                .padding(horizontal = Dimensions.spacing4),
            type = CmaNotificationType.Information,
            title = null,
            message = stringResource(R.string.funding_notification),
        )
        CmaDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimensions.spacing8),
            color = ColorPalettes.neutralPalette.color10,
        )
        // Each asset below has weight(1f), so the three share the row width equally after the two
        // spacing2 spacers are taken out.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimensions.spacing4),
            horizontalArrangement = Arrangement.Start
        ) {
            // The three icons come from IconCatalog through different accessors (icon24 or
            // getPainter()). This is why FundingAsset takes a Painter and not a resource id.
            FundingAsset(
                modifier = Modifier.weight(1f),
                painter = IconCatalog.serviceTimeTimedeclineIcons().icon24,
                label = stringResource(R.string.funding_asset_time)
            )
            Spacer(modifier = Modifier.width(Dimensions.spacing2))
            FundingAsset(
                modifier = Modifier.weight(1f),
                painter = IconCatalog.paymentSafepayment1Icon().getPainter(),
                label = stringResource(R.string.funding_asset_secure_payment)
            )
            Spacer(modifier = Modifier.width(Dimensions.spacing2))
            FundingAsset(
                modifier = Modifier.weight(1f),
                painter = IconCatalog.paymentBillIcon().getPainter(),
                label = stringResource(R.string.funding_asset_bill)
            )
        }
        CmaDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimensions.spacing8),
            color = ColorPalettes.neutralPalette.color10,
        )
        Text(
            modifier = Modifier.padding(horizontal = Dimensions.spacing4),
            text = stringResource(R.string.funding_process_title),
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = fontSize18,
                fontWeight = FontWeight.Bold
            )
        )
        FundingProcess(
            modifier = Modifier
                .padding(horizontal = Dimensions.spacing4, vertical = Dimensions.spacing6)
        )
    }
}

/**
 * Draws the step list over a connecting line. The Box uses height(IntrinsicSize.Min), so its
 * height is taken from its children's intrinsic heights. That gives fillMaxHeight on the line a
 * bounded height matching the steps, even inside the unbounded parent scroll.
 */
@Composable
fun FundingProcess(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.height(IntrinsicSize.Min),
        contentAlignment = Alignment.TopStart
    ) {
        // The line's centre sits 20dp from the start edge: 19.5dp of padding plus half of its 1dp
        // width. It is positioned by this fixed offset, not by measuring the step circles.
        Row(
            horizontalArrangement = Arrangement.Start
        ) {
            // Vertical line linking the steps
            CmaDivider(
                modifier = Modifier
                    .padding(start = 19.5.dp)
                    .fillMaxHeight()
                    .width(1.dp),
                color = ColorPalettes.neutralPalette.color20,
            )
        }
        // The column is declared after the line's Row, so it is drawn on top. The filled circles
        // therefore hide the line where they sit, and the line only shows in the gaps between
        // steps.
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Min),
            verticalArrangement = Arrangement.Top
        ) {
            FundingProcessStep(
                modifier = Modifier.fillMaxWidth(),
                drawable = R.drawable.ic_content_check_large,
                label = stringResource(R.string.funding_step_one)
            )
            // These spacing8 gaps between steps are the parts of the line the user actually sees.
            Spacer(modifier = Modifier.height(Dimensions.spacing8))
            FundingProcessStep(
                modifier = Modifier.fillMaxWidth(),
                drawable = R.drawable.ic_content_star_large,
                label = stringResource(R.string.funding_step_two)
            )
            Spacer(modifier = Modifier.height(Dimensions.spacing8))
            FundingProcessStep(
                modifier = Modifier.fillMaxWidth(),
                drawable = R.drawable.ic_content_pencil_large,
                label = stringResource(R.string.funding_step_three)
            )
            Spacer(modifier = Modifier.height(Dimensions.spacing8))
            FundingProcessStep(
                modifier = Modifier.fillMaxWidth(),
                drawable = R.drawable.ic_content_signature_large,
                label = stringResource(R.string.funding_step_four)
            )
        }
    }
}

/**
 * One numbered-style step: a filled green circle holding a tinted drawable, with the label beside
 * it and centred vertically. maxLines = 2 cuts off any label that runs longer than two lines.
 */
@Composable
fun FundingProcessStep(
    modifier: Modifier = Modifier,
    @DrawableRes drawable: Int,
    label: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // RoundedCornerShape(50) means 50 percent corners, which turns the square box into a
        // circle. clip comes before background so the fill is painted only inside that circle.
        Box(
            modifier = Modifier
                .size(Dimensions.spacing10)
                .clip(RoundedCornerShape(50))
                .background(ColorPalettes.greenPalette.color23),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                modifier = Modifier.size(Dimensions.spacing6),
                painter = painterResource(drawable),
                tint = ColorPalettes.neutralPalette.color34,
                contentDescription = null
            )
        }
        Text(
            modifier = Modifier.padding(start = Dimensions.spacing4),
            text = label,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalettes.neutralPalette.color30,
                fontSize = FontSizes.body
            )
        )
    }
}

/**
 * A vertical badge of a tinted icon inside a light green circle, with a centred label below it.
 * The same circle sizes are used as in FundingProcessStep, but the icon arrives as a ready-made
 * Painter.
 */
@Composable
fun FundingAsset(
    modifier: Modifier = Modifier,
    painter: Painter,
    label: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(Dimensions.spacing10)
                .clip(RoundedCornerShape(50))
                .background(ColorPalettes.greenPalette.color10),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                modifier = Modifier.size(Dimensions.spacing6),
                painter = painter,
                contentDescription = null,
                tint = ColorPalettes.greenPalette.color12
            )
        }
        // The label sits in a column that gets a third of the row's width, so longer text wraps
        // onto extra lines. It is centred under the icon, and the horizontal padding narrows the
        // wrapping width further.
        Text(
            modifier = Modifier
                .padding(top = Dimensions.spacing1)
                .padding(horizontal = Dimensions.spacing4),
            text = label,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalettes.neutralPalette.color23,
                fontSize = FontSizes.body,
            )
        )
    }
}

/**
 * Renders FundingScreen inside LMTheme with empty callbacks, so the IDE preview needs no
 * navigation or view model.
 */
@Preview
@Composable
fun CardsScreenPreview() {
    LMTheme {
        FundingScreen(
            onBackClick = { },
            onSubmitClick = { },
            onTermsClick = { },
        )
    }
}
