/*
 * Holds one shared composable lambda that draws the media document icon with no content
 * description.
 */
package com.seltaro.galbeza.productpage.fragments.documents

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import cloud.talrarix.designsystem.compose.theme.MediaDocumentIcon

object ComposableSingletons {
    val documentIcon: @Composable () -> Unit = {
        Icon(MediaDocumentIcon.getPainter(), contentDescription = null)
    }
}
