/*
 * Empty dislike-click handler for search results that has no effect.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

internal val NoOpSearchDislikeClick = {}
