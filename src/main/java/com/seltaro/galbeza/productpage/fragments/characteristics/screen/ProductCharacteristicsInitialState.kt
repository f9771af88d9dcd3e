/*
 * Singleton starting state, used before any product is loaded.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen

object ProductCharacteristicsInitialState : ProductCharacteristicsState()
