/*
 * Draws a clickable map pin whose tint and size animate with its badge state and selection, with
 * an optional round image inside it, placed at a pixel position. CmaPinMap bundles badgeState and
 * isSelected into a PinState and drives an updateTransition with it. The specs turn that
 * transition into an animated color and size. The size sets both the pin icon and the vertical
 * offset. A ConstraintLayout stacks the tinted pin icon and an AsyncImage bound to the pin's
 * frame, and the whole layout is clipped to PinShape. The preview shows one selected pin for each
 * badge state.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.garleno.designsystem.cma.R
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState

@Composable
public fun CmaPinMap(
    modifier: Modifier = Modifier,
    badgeState: CmaCardBadgeState,
    isSelected: Boolean = false,
    specs: CmaPinMapSpecs = CmaPinMapDefaults.specs(),
    imageUrl: String? = null,
    imagePositionXFromTopLeft: Float = 0f,
    imagePositionYFromTopLeft: Float = 0f,
    onClick: () -> Unit = {},
) {
    // Keying remember on both inputs builds a new PinState whenever either one changes, so the
    // transition gets a new target and animates the color and size toward it.
    val state by remember(badgeState, isSelected) { mutableStateOf(PinState(badgeState, isSelected)) }
    val transition = updateTransition(state, "colorAnimation")
    val backgroundColor by specs.animatedColor(transition)
    val size by specs.animatedSize(transition)
    val density = LocalDensity.current

    // The pixel coordinates become dp through the current density; for example, y = 200f at
    // density 2 with an animated size of 40.dp gives startY = 100.dp - 20.dp = 80.dp.
    val startX = with(density) { imagePositionXFromTopLeft.toDp() }
    // Shift the pin up by half its size so that it points at the given position
    val startY = with(density) { imagePositionYFromTopLeft.toDp() } - (size * 0.5f)

    // The offset comes before clip and clickable, so the clipped shape and the touch area move
    // with the pin, and touches register only inside the clipped shape.
    ConstraintLayout(
        modifier =
            modifier
                .offset(x = startX, y = startY)
                .clip(PinShape())
                .clickable { onClick() },
    ) {
        val (pin, image) = createRefs()
        Icon(
            painter = painterResource(id = R.drawable.ic_cma_pin_map),
            contentDescription = null,
            modifier =
                Modifier
                    .constrainAs(pin) {
                        // The pin is centered in the layout and is its only explicitly sized
                        // child, so the pin's animated size sets the layout's size.
                        centerTo(parent)
                    }
                    .size(size),
            tint = backgroundColor,
        )
        // The placeholder painter is drawn while the image at imageUrl loads, and Crop fills the
        // circular square without distorting the image.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier =
                Modifier
                    .constrainAs(image) {
                        // The pin's start, end, top and bottom are linked, so the image sits
                        // inside the pin's frame.
                        start.linkTo(pin.start)
                        end.linkTo(pin.end)
                        top.linkTo(pin.top)
                        bottom.linkTo(pin.bottom)
                        width = Dimension.fillToConstraints
                        horizontalBias = 0.8f
                        // When the square image is shorter than the pin's frame, the vertical bias
                        // of 0.8 puts 80 percent of the spare height above the image.
                        verticalBias = 0.8f
                    }
                    .aspectRatio(1f)
                    .clip(CircleShape),
            placeholder = painterResource(id = R.drawable.ic_cma_pin_map_placeholder),
            contentScale = ContentScale.Crop,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun CmaPinMapPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
    ) {
        // Every preview pin is selected, so the preview shows the selected color and size for each
        // badge state.
        CmaPinMap(badgeState = CmaCardBadgeState.AVAILABLE, isSelected = true)
        CmaPinMap(badgeState = CmaCardBadgeState.SOON_AVAILABLE, isSelected = true)
        CmaPinMap(badgeState = CmaCardBadgeState.UNAVAILABLE, isSelected = true)
        CmaPinMap(badgeState = CmaCardBadgeState.INFORMATION, isSelected = true)
        CmaPinMap(badgeState = CmaCardBadgeState.SUCCESS, isSelected = true)
        CmaPinMap(badgeState = CmaCardBadgeState.WARNING, isSelected = true)
        CmaPinMap(badgeState = CmaCardBadgeState.DANGER, isSelected = true)
        CmaPinMap(badgeState = CmaCardBadgeState.NEUTRAL, isSelected = true)
    }
}
