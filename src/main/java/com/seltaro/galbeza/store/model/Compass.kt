package com.seltaro.galbeza.store.model

/**
 * Compass data.
 */
class Compass(val orientation: Float, val accuracy: CompassAccuracy)
