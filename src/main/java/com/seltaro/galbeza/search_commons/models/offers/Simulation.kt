/*
 * Member-less marker type; PaypalSimulation implements it so simulations can be handled as one
 * type.
 */
package com.seltaro.galbeza.search_commons.models.offers

interface Simulation
