/*
 * Builds a Compose card preview screen. It has a header with a title and a close button, a column
 * of card details with a horizontal barcode, and a full-size vertical barcode overlay that is
 * shown while state.barcodeFocused is true. CardPreviewScreen drives one transition from that
 * flag, so the overlay's rotation and background change together, while AnimatedVisibility scales
 * and fades the overlay in and out. Both barcode variants put BarcodeImage inside BarcodeButton.
 * BarcodeImage measures its area with a Spacer, stores that size in a BarcodeGenerationState, then
 * asks that state to generate a CODE_128 bitmap and draws it once one exists. Tapping either
 * barcode calls barcodeClicked, and tapping the loyalty number row calls copyLoyaltyNumber.
 */
package com.seltaro.galbeza.card.fragments.preview

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Constraints
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.RadiusScale
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import com.google.zxing.BarcodeFormat
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.designsytem.compose.theme.barcodeLineHeight
import com.seltaro.galbeza.designsytem.compose.theme.bodyLineHeight
import com.seltaro.galbeza.designsytem.compose.theme.subtitleLineHeight
import com.seltaro.galbeza.designsytem.compose.theme.titleLineHeight
import com.seltaro.galbeza.tech.core.utils.BarcodeGenerationState
import com.seltaro.galbeza.tech.core.utils.rememberBarcodeGenerationState
import di.Drawables
import di.StringRes

/**
 * Lays content out with its width and height swapped, then rotates it by rotation.value degrees
 * through Modifier.rotate. Rotated text therefore occupies its rotated footprint in the parent
 * layout instead of its unrotated box.
 */
fun Modifier.rotateVertically(rotation: VerticalRotation) = this.then(
    object : LayoutModifier {
        // The child is measured with the incoming constraints unchanged, so its own size is
        // unrotated. For example, a child measured at 200x40 px makes this modifier report 40x200
        // px.
        override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
            val placeable = measurable.measure(constraints)

            // Width and height are swapped so the rotated content takes its rotated size.
            return layout(placeable.height, placeable.width) {
                // Shifts the child so its centre matches the centre of the swapped box, since the
                // rotation turns about that centre. For a 200x40 child, x = -(100 - 20) = -80 and
                // y = -(20 - 100) = 80, which puts the child's centre at (20, 100), the middle of
                // the 40x200 box.
                placeable.place(
                    x = -(placeable.width / 2 - placeable.height / 2),
                    y = -(placeable.height / 2 - placeable.width / 2)
                )
            }
        }

        // The height of the rotated content is the child's width, so both intrinsic height queries
        // return the child's max intrinsic width.
        override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
            return measurable.maxIntrinsicWidth(width)
        }

        override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int {
            return measurable.maxIntrinsicWidth(width)
        }

        // Intrinsic widths likewise come from the child's intrinsic heights, which matches the
        // swap done in measure.
        override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
            return measurable.minIntrinsicHeight(height)
        }

        override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int {
            return measurable.maxIntrinsicHeight(height)
        }
    }
).then(Modifier.rotate(rotation.value))

/**
 * A borderless-ripple clickable box with a rounded neutral border and 8dp inner padding. It hosts
 * its content in a full-size Column for the horizontal slot or a full-size Row for the vertical
 * slot. Each non-null slot fills the whole box, and the callers in this file pass one slot each.
 */
@Composable
private fun BarcodeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    horizontalContent: (@Composable ColumnScope.() -> Unit)? = null,
    verticalContent: (@Composable RowScope.() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .clickable(
                indication = null,
                interactionSource = remember {
                    // The interaction source is remembered so it persists across recompositions.
                    // Passing indication = null means taps show no visual feedback.
                    MutableInteractionSource()
                },
                onClick = onClick
            )
            .border(
                width = BorderWidths.dp2,
                color = ColorPalettes.neutralPalette().c300,
                shape = RoundedCornerShape(RadiusScale.medium)
            )
            .padding(SpacingScale.dp8)
    ) {
        horizontalContent?.let {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                horizontalContent()
            }
        }

        verticalContent?.let {
            Row(
                modifier = Modifier.fillMaxSize()
            ) {
                verticalContent()
            }
        }
    }
}

/**
 * Produces the barcode bitmap for the space this composable is given. Sizing is a two-step
 * process: a layout pass first records the size in barcodeGenerationState, and the effect then
 * generates a bitmap for that size.
 */
@Composable
private fun BarcodeImage(
    modifier: Modifier = Modifier,
    barcode: String,
    isVertical: Boolean,
    barcodeGenerationState: BarcodeGenerationState
) {
    // Flag that the layout callback sets to true to restart the LaunchedEffect below whenever a
    // new size has been recorded.
    val updateBarcode = remember { mutableStateOf(false) }

    // Runs again each time the flag's value changes. It resets the flag first, so the next layout
    // callback can set it to true and trigger generation again.
    LaunchedEffect(updateBarcode.value) {
        updateBarcode.value = false
        // Skips generation while no positive size has been stored, for example before the Spacer
        // has been laid out for the first time.
        if (barcodeGenerationState.width > 0 && barcodeGenerationState.height > 0) {
            barcodeGenerationState.generateBarcode(barcode, BarcodeFormat.CODE_128, isVertical)
        }
    }

    Box(modifier = modifier) {
        // The Spacer draws nothing. It only measures the box minus 16dp of horizontal padding on
        // each side, and that pixel size becomes the requested bitmap size.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = SpacingScale.dp16)
                .onGloballyPositioned {
                    // A vertical barcode is drawn rotated, so the measured sides are swapped.
                    barcodeGenerationState.width = if (isVertical) it.size.height else it.size.width
                    barcodeGenerationState.height = if (isVertical) it.size.width else it.size.height
                    // Setting the flag after every reported position makes the effect regenerate
                    // whenever layout reports a size.
                    updateBarcode.value = true
                }
        )

        // Until a bitmap exists, only the invisible Spacer occupies the box. ContentScale.Inside
        // then scales a larger bitmap down to fit but never scales a smaller one up.
        val imageBitmap = barcodeGenerationState.bitmap?.asImageBitmap()
        if (imageBitmap != null) {
            Image(
                bitmap = imageBitmap,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Inside
            )
        }
    }
}

/**
 * Horizontal barcode card shown inside the details column. Its generation state is remembered
 * inside the content lambda, so this card keeps a state separate from the vertical overlay's.
 */
@Composable
private fun HorizontalBarcode(modifier: Modifier = Modifier, barcode: String, onClick: () -> Unit) {
    BarcodeButton(
        modifier = modifier,
        onClick = onClick,
        horizontalContent = {
            val barcodeState: BarcodeGenerationState = rememberBarcodeGenerationState()

            BarcodeImage(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = SpacingScale.dp16),
                barcode = barcode,
                isVertical = false,
                barcodeGenerationState = barcodeState
            )

            Row(modifier = Modifier.fillMaxWidth()) {
                // The 48dp start padding matches the 48dp icon at the row's end. Because of that,
                // the weighted, centre-aligned number is centred across the whole row rather than
                // only in the space left of the icon.
                Text(
                    text = barcode,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = SpacingScale.dp48),
                    color = ColorPalettes.neutralPalette().darkest,
                    fontSize = bodyLineHeight,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = barcodeLineHeight,
                    maxLines = 1
                )
                Icon(
                    painter = painterResource(Drawables.icBarcodeHorizontal),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = SpacingScale.dp8)
                        .size(SpacingScale.dp48),
                    tint = ColorPalettes.neutralPalette().darkest
                )
            }
        }
    )
}

/**
 * Vertical barcode layout for the focused overlay. The button is inset by 96dp horizontally and
 * 72dp vertically, and the number label sits rotated against the right edge of the outer Box,
 * outside the button.
 */
@Composable
private fun VerticalBarcode(modifier: Modifier = Modifier, barcode: String, onClick: () -> Unit) {
    Box(modifier = modifier) {
        BarcodeButton(
            modifier = Modifier.padding(horizontal = SpacingScale.dp96, vertical = SpacingScale.dp72),
            onClick = onClick,
            verticalContent = {
                val barcodeState: BarcodeGenerationState = rememberBarcodeGenerationState()

                BarcodeImage(
                    modifier = Modifier.weight(1f),
                    barcode = barcode,
                    isVertical = true,
                    barcodeGenerationState = barcodeState
                )

                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = SpacingScale.dp16),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon is pinned to the top end of a full-height Box beside the barcode
                    // image.
                    Icon(
                        painter = painterResource(Drawables.icBarcodeVertical),
                        contentDescription = null,
                        modifier = Modifier
                            .size(SpacingScale.dp48)
                            .align(Alignment.TopEnd),
                        tint = ColorPalettes.neutralPalette().darkest
                    )
                }
            }
        )

        // Because padding comes after rotateVertically in the chain, it belongs to the measured
        // child and is rotated along with the text. The 144dp bottom padding therefore ends up on
        // one side of the vertical label rather than below it.
        Text(
            text = barcode,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .rotateVertically(VerticalRotation.COUNTER_CLOCKWISE)
                .padding(bottom = SpacingScale.dp144),
            color = ColorPalettes.neutralPalette().darkest,
            fontSize = bodyLineHeight,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            lineHeight = barcodeLineHeight,
            maxLines = 1
        )
    }
}

/**
 * Root screen composable. It is stateless: everything comes from state, and the three callbacks
 * report close, barcode taps and loyalty number copying to the caller.
 */
@Composable
fun CardPreviewScreen(
    modifier: Modifier = Modifier,
    close: () -> Unit,
    barcodeClicked: () -> Unit,
    copyLoyaltyNumber: () -> Unit,
    state: CardPreviewState
) {
    // A single transition keyed on barcodeFocused keeps the overlay's rotation and background
    // animations in step.
    val twistTransition = updateTransition(targetState = state.barcodeFocused, label = "Transition")

    // Focused maps to 0 degrees and unfocused to 90. On entry the overlay turns upright from a
    // quarter turn, and on exit it turns back while fading out.
    val rotation by twistTransition.animateFloat(
        label = "Transition.rotation",
        targetValueByState = {
            if (it) 0f
            else 90f
        }
    )

    // The overlay background animates from transparent to the brightest neutral colour, so the
    // details beneath are covered only while the barcode is focused.
    val focusedBackground by twistTransition.animateColor(
        label = "Transition.background",
        targetValueByState = {
            if (it) ColorPalettes.neutralPalette().brightest
            else Color.Transparent
        }
    )

    // Only the top corners are rounded, and the clip is applied before the background so the fill
    // follows that shape.
    Column(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = RadiusScale.small, topEnd = RadiusScale.small))
            .background(ColorPalettes.neutralPalette().brightest),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(SpacingScale.dp12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The extra 40dp start padding balances the 40dp close button at the row's end, which
            // keeps the centred title in the middle of the screen.
            Text(
                text = stringResource(StringRes.cardPreviewTitle),
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = SpacingScale.dp16)
                    .padding(start = SpacingScale.dp40),
                color = ColorPalettes.neutralPalette().darkest,
                fontSize = SpScale.sp14,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = titleLineHeight
            )

            // RoundedCornerShape(50) is 50 percent of the size, which turns the 40dp close button
            // into a circle.
            Box(
                modifier = Modifier
                    .size(SpacingScale.dp40)
                    .clip(RoundedCornerShape(50))
                    .background(ColorPalettes.neutralPalette().c100)
                    .clickable(
                        indication = null,
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        onClick = close
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(Drawables.icClose),
                    contentDescription = null,
                    modifier = Modifier.size(SpacingScale.dp16),
                    tint = ColorPalettes.neutralPalette().c600
                )
            }
        }

        Divider(
            color = ColorPalettes.neutralPalette().c300,
            thickness = BorderWidths.dp2
        )

        // The Box stacks the barcode overlay on top of the details column, so the overlay covers
        // the details while it is visible.
        Box {
            val expirationDate: String? = state.expirationDate
            // A null loyalty number becomes an empty string. The details column then hides the
            // horizontal barcode, because that barcode is only shown for non-blank values.
            val loyaltyNumber: String = state.loyaltyNumber.orEmpty()

            CardPreviewScreenInfo(
                customerName = state.customerName,
                loyaltyProgram = state.loyaltyProgram,
                expirationDate = expirationDate,
                loyaltyNumber = loyaltyNumber,
                barcodeClicked = barcodeClicked,
                copyLoyaltyNumber = copyLoyaltyNumber
            )

            // The overlay enters by scaling and fading in over 500 ms and leaves by scaling and
            // fading out over 500 ms, alongside the transition's rotation and background
            // animations.
            androidx.compose.animation.AnimatedVisibility(
                visible = state.barcodeFocused,
                enter = scaleIn() + fadeIn(animationSpec = tween(500)),
                exit = scaleOut() + fadeOut(animationSpec = tween(500))
            ) {
                // The rotation is applied after the background in the chain, so the animated fill
                // turns together with the barcode.
                VerticalBarcode(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(focusedBackground)
                        .rotate(rotation),
                    barcode = state.loyaltyNumber.orEmpty(),
                    onClick = barcodeClicked
                )
            }
        }
    }
}

/**
 * Details column. The header image and the loyalty number row are always shown, the name, program
 * and expiry rows appear only when their values are non-null, the horizontal barcode appears only
 * for a non-blank number, and the notice comes last.
 */
@Composable
private fun CardPreviewScreenInfo(
    modifier: Modifier = Modifier,
    customerName: String?,
    loyaltyProgram: String?,
    expirationDate: String?,
    loyaltyNumber: String,
    barcodeClicked: () -> Unit,
    copyLoyaltyNumber: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = SpacingScale.dp16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 128dp square header image, cropped to fill that square.
        Image(
            modifier = Modifier.size(SpacingScale.dp128),
            painter = painterResource(id = Drawables.imgCardHeader),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )

        customerName?.let { name ->
            Text(
                modifier = Modifier.padding(bottom = SpacingScale.dp32),
                textAlign = TextAlign.Center,
                text = name,
                color = ColorPalettes.neutralPalette().darkest,
                fontSize = SpScale.sp18,
                fontWeight = FontWeight.SemiBold,
                lineHeight = subtitleLineHeight
            )
        }

        // This row is shown even when the loyalty number is empty, and tapping anywhere on it
        // calls copyLoyaltyNumber.
        CardPreviewScreenInfoRow(
            leadingIcon = Drawables.icLoyaltyNumber,
            trailingIcon = Drawables.icCopy,
            label = loyaltyNumber,
            onClick = { copyLoyaltyNumber() }
        )

        // Each optional row is preceded by its own divider, so dividers appear only between rows
        // that are actually shown.
        loyaltyProgram?.let {
            Divider(
                color = ColorPalettes.neutralPalette().c300,
                thickness = BorderWidths.dp2
            )
            CardPreviewScreenInfoRow(leadingIcon = Drawables.icLoyaltyProgram, label = it)
        }

        expirationDate?.let {
            Divider(
                color = ColorPalettes.neutralPalette().c300,
                thickness = BorderWidths.dp2
            )
            // The expiry date is passed as a format argument to the string resource instead of
            // being shown as raw text.
            CardPreviewScreenInfoRow(
                leadingIcon = Drawables.icInfo,
                label = stringResource(StringRes.cardPreviewExpirationDate, it)
            )
        }

        // The weight lets the barcode card take all the height left between the details rows and
        // the notice. The 96dp top padding separates it from the rows above.
        if (loyaltyNumber.isNotBlank()) {
            HorizontalBarcode(
                modifier = Modifier
                    .padding(top = SpacingScale.dp96, bottom = SpacingScale.dp8)
                    .weight(1f)
                    .fillMaxWidth(),
                barcode = loyaltyNumber,
                onClick = barcodeClicked
            )
        }

        // The notice row closes the column after the barcode card.
        CardPreviewScreenInfoRow(
            leadingIcon = Drawables.icInfo,
            label = stringResource(StringRes.cardPreviewNotice)
        )
    }
}

/**
 * A single details row: a 32dp leading icon, a weighted label that wraps, and an optional 32dp
 * trailing icon. The whole row is clickable without a ripple, and by default a tap does nothing.
 */
@Composable
private fun CardPreviewScreenInfoRow(
    modifier: Modifier = Modifier,
    @DrawableRes leadingIcon: Int,
    @DrawableRes trailingIcon: Int? = null,
    label: String,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .padding(vertical = SpacingScale.dp8)
            .clickable(
                indication = null,
                interactionSource = remember {
                    MutableInteractionSource()
                },
                onClick = onClick
            ),
        verticalAlignment = Alignment.Top
    ) {
        // Top alignment keeps the icons beside the first line when the label wraps onto several
        // lines.
        Icon(
            painter = painterResource(id = leadingIcon),
            contentDescription = null,
            tint = ColorPalettes.neutralPalette().c600,
            modifier = Modifier.size(SpacingScale.dp32)
        )
        Text(
            text = label,
            color = ColorPalettes.neutralPalette().c600,
            fontSize = SpScale.sp13,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            lineHeight = bodyLineHeight,
            modifier = Modifier
                .weight(1f)
                .padding(start = SpacingScale.dp8)
        )

        // The trailing icon is only laid out when one is given, so rows without it give the label
        // the full remaining width.
        if (trailingIcon != null) {
            Icon(
                painter = painterResource(id = trailingIcon),
                contentDescription = null,
                tint = ColorPalettes.neutralPalette().c600,
                modifier = Modifier.size(SpacingScale.dp32)
            )
        }
    }
}

/**
 * Tooling preview in light and dark modes, using a default CardPreviewState and no-op callbacks.
 */
@Composable
@PreviewLightDark
private fun CardPreviewScreenPreview() {
    LMTheme {
        CardPreviewScreen(
            close = { },
            barcodeClicked = { },
            copyLoyaltyNumber = { },
            state = CardPreviewState()
        )
    }
}
