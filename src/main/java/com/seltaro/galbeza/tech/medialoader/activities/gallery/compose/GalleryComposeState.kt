/*
 * Empty UI state for the gallery screen; it carries no data.
 */
package com.seltaro.galbeza.tech.medialoader.activities.gallery.compose

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class GalleryComposeState : UiState
