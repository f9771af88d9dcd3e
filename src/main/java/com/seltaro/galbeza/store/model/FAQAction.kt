/*
 * Pairs a display title with a dynamic-link action, for FAQ links and buttons.
 */
package com.seltaro.galbeza.store.model

import com.seltaro.galbeza.store.dynamicLink.Action

data class FAQAction(val title: String, val action: Action)
