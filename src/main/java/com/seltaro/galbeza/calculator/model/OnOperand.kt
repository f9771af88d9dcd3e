/*
 * Contract for types that expose a readable and writable Operand.
 */
package com.seltaro.galbeza.calculator.model

import com.seltaro.galbeza.tech.environment.model.calculator.model.Operand

interface OnOperand {
    var operand: Operand
}
