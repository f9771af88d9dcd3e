/*
 * Pairs parquet laying patterns with fractional margins; EnglishType and StoneType share 0.05.
 */
package com.garleno.calculators.features

enum class ParquetLayingType(val margin: Double) {
  EnglishType(0.05),
  StoneType(0.05),
  ScaleType(0.09),
  StickType(0.13)
}
