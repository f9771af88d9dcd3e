/*
 * Empty state for the card loader screen, with no fields.
 */
package com.seltaro.galbeza.card.fragments.loader

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class CardLoaderState : UiState
