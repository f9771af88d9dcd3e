/*
 * Kinds of quantity selector; STANDARD is QuantitySelector's default.
 */
package com.seltaro.galbeza.search_commons.models.offers.quantity

enum class QuantitySelectorType {
	FLOOR, DOUBLE, STANDARD
}
