/*
 * Places a button by coordinates, alongside the coordinates of the fields it checks.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

import com.seltaro.galbeza.dynamic_form.utils.Coordinates

data class ConvenientButton(
    val coordinates: Coordinates,
    val fieldIdsToCheck: List<Coordinates>
)
