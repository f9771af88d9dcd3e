package com.seltaro.galbeza.tech.core.extensions

import com.seltaro.galbeza.store.model.Store

/**
 * Whether the store-context features can be used: a context store is selected.
 */
fun Store?.isFeatureEnabled(): Boolean = this != null
