/*
 * Draws a bank card as a Material card with a soft elliptical shadow beneath it. The card is
 * styled from a BankCard model and switches to error colors when it is expired. CreditCard sizes
 * everything from the width BoxWithConstraints reports and stores one eighth of it as the shadow
 * height. The card's surface is inset by half that height at the bottom, and ColoredShadow is
 * drawn under it and aligned to the bottom, so the lower half of the shadow shows below the card.
 * Edit and delete actions go to the caller's callbacks, and the delete callback receives the card
 * id.
 */
package com.seltaro.galbeza.wallet.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.seltaro.galbeza.designsytem.compose.theme.space12
import com.seltaro.galbeza.designsytem.compose.theme.space16
import com.seltaro.galbeza.designsytem.extensions.cardElevationOf
import com.seltaro.galbeza.wallet.WalletDrawableIds
import com.seltaro.galbeza.wallet.WalletStringIds
import com.seltaro.galbeza.wallet.models.ui.BankCard
import com.seltaro.galbeza.wallet.ui.utils.localExpiration

private val cornerRadius = 14.dp

/**
 * Paints a flat ellipse filled with a radial gradient from the first color at the center to the
 * last color at the rim, filling the full given width.
 */
@Composable
fun ColoredShadow(
    modifier: Modifier = Modifier,
    colors: List<Color> = listOf(Color.White, Color.Black)
) {
    // The aspect ratio of 8 makes the canvas one eighth as tall as it is wide. The drawing below
    // is therefore done as a square (height × 8 equals the width) and then squashed back into the
    // canvas.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(8f),
        onDraw = {
            val width = this.size.width
            val height = this.size.height * 8
            val pivot = Offset(width / 2, 0f)

            // A radial gradient squashed vertically gives an elliptical shadow
            scale(scaleX = 1f, scaleY = 1f / 8, pivot = pivot) {
                // With a 320 px width the square is 320×320 and the gradient circle has a radius
                // of 160. After the 1/8 vertical scale about the top center, it becomes a 320×40
                // ellipse. Clamp fills the square's corners, which lie beyond the radius, with the
                // last color.
                drawRect(
                    brush = Brush.radialGradient(
                        colors = colors,
                        center = Offset(width / 2, height / 2),
                        radius = width / 2,
                        tileMode = TileMode.Clamp
                    ),
                    topLeft = Offset(0f, 0f),
                    size = Size(width, height)
                )
            }
        }
    )
}

/**
 * Renders one card with its label, masked number, expiry, optional card image, a default or
 * expired label, and edit and delete controls. The shadowOffset value vertically stretches or
 * shrinks the shadow about its center.
 */
@Composable
fun CreditCard(
    modifier: Modifier = Modifier,
    card: BankCard,
    shadowOffset: Float = 1.0f,
    onEdit: () -> Unit,
    onDelete: (String) -> Unit,
) {
    // Recomputed from the measured width each time the BoxWithConstraints content runs. It drives
    // both the card's bottom inset and, through the same width/8 ratio, matches ColoredShadow's
    // height.
    var shadowHeight: Dp by remember { mutableStateOf(0.dp) }
    val isExpired = card.isExpired
    // Expired cards switch their body text to errorSubtle and their highlights to error, while
    // other cards use white for both.
    val textColor = if (isExpired) ContentColors.errorSubtle else Color.White
    val highlightColor = if (isExpired) ContentColors.error else Color.White

    val titleStyle = MaterialTheme.typography.titleMedium.copy(color = highlightColor)
    val numberStyle = MaterialTheme.typography.bodyMedium.copy(color = textColor)
    val expirationStyle = MaterialTheme.typography.bodySmall.copy(color = textColor)

    // Only the last digits are shown, in the highlight color and semibold, after a fixed masked
    // prefix in the plain number style.
    val cardNumber = buildAnnotatedString {
        append("XXXX XXXX XXXX ")
        withStyle(SpanStyle(color = highlightColor, fontWeight = FontWeight.SemiBold)) {
            append(card.lastDigits)
        }
    }
    // The localized expiry prefix and the expiry label are joined with a single space, and only
    // the label is highlighted.
    val expiration = buildAnnotatedString {
        append(stringResource(WalletStringIds.expiryPrefix))
        append(" ")
        withStyle(SpanStyle(color = highlightColor, fontWeight = FontWeight.SemiBold)) {
            append(card.expiryLabel)
        }
    }

    BoxWithConstraints(modifier = modifier) {
        // For example, a 320 dp width gives a 40 dp shadow and a 20 dp bottom inset for the card.
        shadowHeight = maxWidth / 8
        // The zIndex of 2 keeps the card above the shadow (zIndex 1). The bottom padding is
        // applied before the card draws its surface, so the surface stops above the shadow's lower
        // half.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.42f)
                .zIndex(2f)
                .padding(bottom = shadowHeight / 2),
            shape = RoundedCornerShape(cornerRadius),
            elevation = CardDefaults.cardElevationOf(0.dp)
        ) {
            Box(modifier = Modifier.fillMaxSize()) {
                // The background image is cropped to fill the whole card, and the Column that
                // follows is laid over it.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(card.backgroundResource),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
                Column(modifier = Modifier.fillMaxWidth()) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            modifier = Modifier
                                .padding(start = space16, top = space16, end = space16)
                                .weight(1f),
                            text = card.label,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = titleStyle,
                        )

                        // A value of -1 means the card has no image, so nothing is drawn in the
                        // top-right corner.
                        if (card.cardImage != -1)
                            Image(
                                modifier = Modifier.padding(top = space16, end = space16),
                                painter = painterResource(card.cardImage),
                                contentDescription = null
                            )
                    }

                    // The weight gives this row all the height left between the title row and the
                    // bottom bar, and it centers the icons and text vertically in that space.
                    Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                        // This icon is tinted with the same color rule as the highlights, so it
                        // turns to the error color on expired cards.
                        Image(
                            painter = painterResource(WalletDrawableIds.tintedCardIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 8.dp, end = 3.dp)
                                .height(50.dp)
                                .width(25.dp),
                            colorFilter = ColorFilter.tint(if (isExpired) ContentColors.error else Color.White)
                        )
                        Image(
                            painter = painterResource(WalletDrawableIds.cardIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .height(50.dp)
                                .width(55.dp)
                        )

                        Column(modifier = Modifier.padding(start = 8.dp)) {
                            Text(
                                text = cardNumber,
                                style = numberStyle,
                            )
                            Text(
                                text = expiration,
                                style = expirationStyle,
                            )
                        }
                    }

                    // The 0x33 alpha gives a roughly 20% black band, which darkens the background
                    // image behind the controls.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0x33000000))
                            .padding(horizontal = space16, vertical = space12),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Everything composed inside this block, including Label and Edit, can
                        // read the expiry flag from localExpiration instead of receiving it as a
                        // parameter.
                        CompositionLocalProvider(localExpiration provides isExpired) {
                            // The label appears when the card is the default, when it is expired,
                            // or both. The spacer then pushes Edit to the end of the row.
                            if (card.isDefault || isExpired) Label()
                            Spacer(Modifier.weight(1f))
                            // The lambdas adapt the caller's callbacks: the edit callback takes no
                            // arguments, while the delete callback is bound to this card's id.
                            Edit(
                                modifier = Modifier,
                                editable = card.showEdit,
                                showBin = card.showBin,
                                onTextClick = { onEdit() },
                                onBinClick = { onDelete(card.id) }
                            )
                        }
                    }
                }
            }
        }

        // Aligned to the bottom of the box, so its top half sits behind the card's edge and its
        // bottom half fills the strip left by the card's padding.
        ColoredShadow(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .align(Alignment.BottomCenter)
                .scale(1f, shadowOffset),
            colors = card.gradientColors
        )
    }
}
