/*
 * Callback that accepts a String and ignores it, doing nothing.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

internal val ProductOnMapGraphStringCallback = { _: String -> }
