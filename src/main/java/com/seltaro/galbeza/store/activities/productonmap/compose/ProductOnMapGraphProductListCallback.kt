/*
 * Callback that accepts a ProductList and discards it with no effect.
 */
package com.seltaro.galbeza.store.activities.productonmap.compose

import com.seltaro.galbeza.store.activities.productonmap.ProductList

internal val ProductOnMapGraphProductListCallback = { _: ProductList -> }
