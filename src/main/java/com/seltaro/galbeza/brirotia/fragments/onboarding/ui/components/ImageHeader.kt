/*
 * Draws a full-width header image, loaded by Coil from the request that ImageUrlFactory builds
 * from the URL. The image is cropped to fill a 1.4:1 box and clipped to a bevelled shape. Its
 * contentDescription is null, so the image is decorative for accessibility.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding.ui.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import app.imageurl.ImageUrlFactory

@Composable
fun ImageHeader(
  imageUrl: String?,
) {
  val imageRequest =
    ImageUrlFactory.fromUrl(imageUrl)

  // Rectangle whose bottom edge slopes up slightly towards the right
  val beveledShape = GenericShape { size, _ ->
    lineTo(size.width, 0f)
    // For a 360dp-wide box, the height is 360 / 1.4 ≈ 257dp, so the right-hand corner ends about
    // 13dp above the left one.
    lineTo(size.width, size.height * 0.95f)
    lineTo(0f, size.height)
    lineTo(0f, 0f)
  }

  AsyncImage(
    model = imageRequest,
    contentDescription = null,
    modifier = Modifier
      .fillMaxWidth()
      .aspectRatio(ratio = 1.4f)
      .clip(shape = beveledShape),
    contentScale = ContentScale.Crop
  )
}
