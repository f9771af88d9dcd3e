/*
 * Sorts support surfaces into integer ratio tiers 1, 2 and 3, with several types sharing each
 * tier.
 */
package com.garleno.calculators.features

enum class SupportType(val ratio: Int) {
  OldPaint(1),
  Plaster(1),
  Brick(2),
  Crepi(2),
  Fiberglass(2),
  Wallpaper(2),
  CellularConcrete(3),
  Block(3)
}
