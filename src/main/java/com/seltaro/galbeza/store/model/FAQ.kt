/*
 * One FAQ entry: text and image, plus separate, non-nullable link and button action lists.
 */
package com.seltaro.galbeza.store.model

import com.seltaro.galbeza.store.dynamicLink.Image

data class FAQ(
    val title: String,
    val body: String,
    val image: Image,
    val links: List<FAQAction>,
    val buttons: List<FAQAction>
)
