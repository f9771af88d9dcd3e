/*
 * Maps insulation quality to a margin factor, falling from 2.5 for None to 1.0 for Good.
 */
package com.garleno.calculators.features

enum class InsulationType(val margin: Double) {
  None(2.5),
  Poor(2.0),
  Medium(1.5),
  Good(1.0)
}
