package com.garleno.designsystem.cma.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.seltaro.galbeza.designsytem.extensions.findDrawableId

/**
 * An icon given by the name of its drawable asset. An asset with no matching drawable shows
 * nothing.
 */
@Composable
fun CmaIcon(asset: String, contentDescription: String?) {
    val drawableId = asset.findDrawableId(LocalContext.current) ?: return
    Icon(painter = painterResource(drawableId), contentDescription = contentDescription)
}
