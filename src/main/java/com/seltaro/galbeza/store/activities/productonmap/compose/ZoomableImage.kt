/*
 * Shows a map image that can be zoomed and panned, with product pins drawn over it, using Compose
 * and Coil. ZoomableImage keeps the target scale and offset in one Transformation state. Three
 * sources write that state: pinch and drag gestures, double taps, and an effect that zooms onto
 * the selected pins. updateTransitionData animates toward each new target. The map's graphicsLayer
 * and every pin read the same animated values, so pins stay on their map point while it moves. Pin
 * coordinates are in source-image pixels and are turned into offsets from the Box center through
 * the drawn-to-source ratio.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateOffset
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import cloud.talrarix.designsystem.compose.theme.ThemeColors
import com.garleno.designsystem.cma.compose.CmaPinMap
import com.garleno.designsystem.cma.compose.CmaPinMapDefaults
import com.garleno.designsystem.cma.extensions.toPx
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import com.seltaro.galbeza.store.activities.productonmap.ProductListDetails
import com.seltaro.galbeza.tech.core.extensions.pxToDp
import com.seltaro.galbeza.tech.navigation.productonmap.model.Coordinate

/**
 * Scale is kept between minScale and maxScale, and each offset axis is kept within plus or minus
 * the drawn map size times scale times visibleLimitWidth or visibleLimitHeight.
 * onSelectedProductChanged receives the id of a product whose pin is clicked.
 */
@Composable
internal fun ZoomableImage(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    initialScale: Float = 1f,
    minScale: Float = 1f,
    maxScale: Float = 3f,
    visibleLimitHeight: Float = .5f,
    visibleLimitWidth: Float = .5f,
    drawerHeight: Float = 0f,
    badgeState: CmaCardBadgeState? = null,
    productListDetails: ProductListDetails? = null,
    selectedProductPins: List<Coordinate> = emptyList(),
    onPress: suspend () -> Unit = {},
    onSelectedProductChanged: (String) -> Unit = {},
) {
    // The map is loaded at its own size: pin coordinates are in its pixels, and the Image below takes
    // its size from the loaded map, so there is no drawn size to wait for before loading.
    val mapImage = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .scale(Scale.FILL)
            .build()
    )

    val cmaPinBigSize = SpacingScale.dp56

    // Pixel form of the big pin size; when focusing selected pins, the view is shifted by half of
    // this so the pin fits above the focus point.
    val cmaPinBigSizeInPx = toPx(cmaPinBigSize)

    // Target transform only; the animated values come from transform below. It starts at
    // initialScale with no offset, while the empty-pin reset uses minScale.
    var transformation by remember {
        mutableStateOf(
            Transformation(
                scale = initialScale,
                offset = Offset.Zero
            )
        )
    }

    var parentSize by remember { mutableStateOf(IntSize.Zero) }
    // The map's laid-out size, which graphicsLayer scaling does not change, so every clamp range
    // multiplies it by the scale itself.
    var childSize by remember { mutableStateOf(IntSize.Zero) }
    // pointerInput(Unit) never restarts its gesture block, so the press handler reads the latest
    // onPress through this state instead of the first one captured.
    val currentOnPress by rememberUpdatedState(onPress)
    // Ratio between the displayed map and its source image (the image is fitted in its bounds)
    val ratioSrc = remember(mapImage.intrinsicSize, childSize) {
        (childSize.height / mapImage.intrinsicSize.height)
            .coerceAtMost(childSize.width / mapImage.intrinsicSize.width)
    }
    // Until the map has been measured and Coil reports an intrinsic size, ratioSrc has no usable
    // value, so the pin-focus effect waits for this flag. For example, a 500 by 500 px drawn map
    // of a 2000 by 2000 source gives ratioSrc = min(500/2000, 500/2000) = 0.25.
    val isMapLaidOut = childSize != IntSize.Zero && mapImage.intrinsicSize.isSpecified

    // Each gesture step multiplies the current target scale by zoomChange and clamps it, adds the
    // raw pan, then clamps the offset to a range that grows with the new scale. For example, a
    // 1000 px wide map at scale 2 with visibleLimitWidth 0.5 allows x from -1000 to 1000. Rotation
    // is ignored.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        val newScale = (transformation.scale * zoomChange).coerceIn(minScale, maxScale)
        val newOffset = transformation.offset + panChange

        val validXRange = childSize.width * newScale * visibleLimitWidth
        val validYRange = childSize.height * newScale * visibleLimitHeight

        transformation = Transformation(
            scale = newScale,
            offset = Offset(
                x = newOffset.x.coerceIn(-validXRange, validXRange),
                y = newOffset.y.coerceIn(-validYRange, validYRange)
            )
        )
    }

    // Animated scale and offset; the map and all pins draw from these, not from transformation.
    val transform = updateTransitionData(transformation)

    Box(
        modifier = modifier
            // handle the scale & move
            .transformable(transformableState)

            // handle the pointer tap
            .pointerInput(Unit) {
                // A double tap toggles between maxScale and minScale; any scale other than exactly
                // maxScale zooms in. tapCenter is the tap measured from the Box center.
                detectTapGestures(
                    onDoubleTap = { tapOffset ->
                        val newScale = if (transformation.scale == maxScale) minScale else maxScale
                        val tapCenter = Offset(
                            x = tapOffset.x - parentSize.width / 2,
                            y = tapOffset.y - parentSize.height / 2
                        )

                        val tmpOffset = if (newScale == maxScale) {
                            // Zooming in moves the tapped point to the center. From scale 1 with
                            // offset 0, a tap 100 px right of center at maxScale 3 gives x = (0 -
                            // 100) * 3 = -300.
                            Offset(
                                x = (transformation.offset.x - tapCenter.x) * newScale,
                                y = (transformation.offset.y - tapCenter.y) * newScale,
                            )
                        } else {
                            // Zooming out divides the offset by the old scale: -300 at scale 3
                            // becomes -100, keeping the same spot in view.
                            transformation.offset
                                .div(transformation.scale)
                        }

                        val validXRange = childSize.width * newScale * visibleLimitWidth
                        val validYRange = childSize.height * newScale * visibleLimitHeight

                        transformation = Transformation(
                            scale = newScale,
                            offset = tmpOffset.copy(
                                x = tmpOffset.x.coerceIn(-validXRange, validXRange),
                                y = tmpOffset.y.coerceIn(-validYRange, validYRange),
                            )
                        )
                    },
                    onPress = { currentOnPress() }
                )
            }

            // handle the size of the "parent"
            .onGloballyPositioned { parentSize = it.size }
            .fillMaxSize()
    ) {
        // graphicsLayer scales around the center, so transform.offsetVal is measured from the
        // centered position.
        Image(
            painter = mapImage,
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer(
                    scaleX = transform.scaleVal,
                    scaleY = transform.scaleVal,
                    translationX = transform.offsetVal.x,
                    translationY = transform.offsetVal.y
                )
                .align(Alignment.Center)
                .onGloballyPositioned { childSize = it.size }
        )

        // Restarts whenever the pin list changes or the map becomes laid out; an empty list resets
        // to minScale with the image centered, and pins are focused once the map is laid out.
        LaunchedEffect(selectedProductPins, isMapLaidOut) {
            // Besides resetting the view, this branch keeps max() below from running on an empty
            // list, where it would throw.
            if (selectedProductPins.isEmpty()) {
                transformation = Transformation(
                    scale = minScale,
                    offset = Offset.Zero
                )
            } else if (isMapLaidOut) {
                // The largest x and the largest y are taken separately, so they can come from
                // different pins. Each is a distance in source pixels from the image center.
                val offsetXmax = selectedProductPins.map { it.x }.max() - (mapImage.intrinsicSize.width / 2)
                val offsetYmax = selectedProductPins.map { it.y }.max() - (mapImage.intrinsicSize.height / 2)

                val newScale = maxScale
                // Negating the scaled distance brings that point to the center. Take source width
                // 2000, largest x 1500, ratioSrc 0.25 and maxScale 3: then x = -(500 * 0.75) =
                // -375. y is also lifted by drawerHeight / newScale and by half the pin size.
                val finalOffset = Offset(
                    x = -(offsetXmax.toFloat() * (ratioSrc * newScale)),
                    y = -(offsetYmax.toFloat() * (ratioSrc * newScale)) - drawerHeight / newScale - cmaPinBigSizeInPx * 0.5f
                )

                val validXRange = childSize.width * newScale * visibleLimitWidth
                val validYRange = childSize.height * newScale * visibleLimitHeight

                transformation = Transformation(
                    scale = newScale,
                    offset = finalOffset.copy(
                        x = finalOffset.x.coerceIn(-validXRange, validXRange),
                        y = finalOffset.y.coerceIn(-validYRange, validYRange),
                    )
                )
            }
        }

        // Without product details, only the map is drawn.
        if (productListDetails != null) {
            productListDetails.coordinates.forEachIndexed { _, coord: Coordinate ->
                val isCurrentCoordSelected by remember(selectedProductPins) {
                    // Rebuilt whenever the pin list changes; selection is a == match between
                    // Coordinate values.
                    derivedStateOf { selectedProductPins.any { it == coord } }
                }
                // Size on screen of one pixel of the source image
                val pinScaleFactor = transform.scaleVal * ratioSrc
                // This equals (coord.x - sourceWidth / 2) * pinScaleFactor + offset x, a position
                // relative to the Box center, matching align(Center). With the numbers traced in
                // the effect above, (1500 - 1000) * 0.75 - 375 = 0, so the focused pin sits at the
                // center.
                val pinX = coord.x.toFloat() * pinScaleFactor + transform.offsetVal.x -
                    mapImage.intrinsicSize.width * pinScaleFactor / 2
                val pinY = coord.y.toFloat() * pinScaleFactor + transform.offsetVal.y -
                    mapImage.intrinsicSize.height * pinScaleFactor / 2

                // Area around the point
                if (coord.radius > 0) {
                    // A circle drawn at the same translation as the pin. Its diameter is twice the
                    // source-pixel radius times pinScaleFactor, passed through pxToDp, so it grows
                    // with zoom.
                    Box(
                        modifier = Modifier
                            .zIndex(1f)
                            .align(Alignment.Center)
                            .graphicsLayer(
                                translationX = pinX,
                                translationY = pinY
                            )
                            .background(
                                color = ThemeColors.primary.main.copy(alpha = 0.7f),
                                shape = CircleShape
                            )
                            .size((coord.radius * 2 * pinScaleFactor).toInt().pxToDp().dp)
                    )
                }

                // The pin stacks above the radius circles (zIndex 1), and a selected pin above
                // unselected ones. Its image and click both look up the first product with the
                // pin's id. A click reports nothing when no product matches or when that product's
                // id is null.
                CmaPinMap(
                    modifier = Modifier
                        .zIndex(if (isCurrentCoordSelected) 3f else 2f)
                        .align(Alignment.Center),
                    badgeState = badgeState ?: CmaCardBadgeState.NEUTRAL,
                    isSelected = isCurrentCoordSelected,
                    specs = CmaPinMapDefaults.specs(bigSize = cmaPinBigSize),
                    imageUrl = productListDetails.products
                        .firstOrNull { it.id == coord.id }
                        ?.imageUrl,
                    imagePositionXFromTopLeft = pinX,
                    imagePositionYFromTopLeft = pinY,
                    onClick = {
                        productListDetails.products
                            .firstOrNull { it.id == coord.id }
                            ?.let { product ->
                                product.id?.let { onSelectedProductChanged(it) }
                            }
                    }
                )
            }
        }
    }
}

/**
 * Turns each new Transformation target into animated scale and offset values. A change to the
 * target restarts the animation from the current animated values.
 */
@Composable
private fun updateTransitionData(
    transformation: Transformation
): TransformState {
    // Creates a transition that will animate between each received state
    val updateTransition = updateTransition(
        targetState = transformation,
        label = "box state"
    )

    // Use the transition to animate 2 separate properties according to their respective target
    // values corresponding to this new state
    val scale = updateTransition.animateFloat(
        transitionSpec = { spring() },
        label = "scale",
        targetValueByState = { it.scale }
    )

    // Unlike scale, which uses an explicit spring, the offset uses the transition's default
    // animation spec.
    val offset = updateTransition.animateOffset(
        label = "offset",
        targetValueByState = { it.offset }
    )

    // The holder keeps the State objects from animateFloat and animateOffset, whose values update
    // as the animation runs. It therefore needs rebuilding only if the transition object itself
    // changes.
    return remember(updateTransition) {
        TransformState(
            scale = scale,
            offset = offset
        )
    }
}
