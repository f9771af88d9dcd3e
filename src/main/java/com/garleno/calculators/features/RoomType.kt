/*
 * Attaches an nrh value to each room type; Bathroom and Laundry share 12.5.
 */
package com.garleno.calculators.features

enum class RoomType(val nrh: Double) {
  Kitchen(8.0),
  Bathroom(12.5),
  Toilet(10.0),
  Laundry(12.5),
  Garage(5.0),
  Cellar(6.0)
}
