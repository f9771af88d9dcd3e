/*
 * Mutable holder whose calculators list stays null until a caller assigns it.
 */
package com.seltaro.galbeza.calculator.model

import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator

class Calculators {
    var calculators: List<Calculator>? = null
}
