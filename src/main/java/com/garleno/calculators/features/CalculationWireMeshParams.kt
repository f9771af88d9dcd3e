/*
 * Computes wire-mesh material counts from a run length, two segment counts and roll dimensions.
 * calculate builds a CalculationWireMeshResults in one pass and keeps no state between calls.
 */
package com.garleno.calculators.features

import com.garleno.calculators.utils.ceil
import kotlin.math.ceil
import kotlin.math.round
import kotlinx.serialization.Serializable

@Serializable
data class CalculationWireMeshParams(
    val howFar: Double,
    val numberSegments: Int,
    val greaterNumberOfSegments: Int,
    val rollLength: Double,
    val rollHeight: Double,
    val rollLengthOfTension: Double,
) : CalculationParams() {
  /**
   * Each count comes straight from the constructor values. Several reuse the per-height wire count
   * ceil(rollHeight / 0.5, 0), so tensionersCount is that count times the total segments. Stakes
   * follow ceil(howFar / 2.5) + 1, so howFar 11 gives ceil(4.4) + 1 = 6. Legs and bars are both
   * (greater + number) * 2, so segment counts 3 and 2 give 10.
   */
  override fun calculate() =
      CalculationWireMeshResults(
          rollsCount = ceil(round(howFar) / round(rollLength), 0).toInt().let {
            // A zero roll count, as when howFar rounds to 0, becomes one roll.
            if (it == 0) 1 else it
          },
          stakesCount = (ceil(howFar / 2.5) + 1).toInt(),
          strengthLegsCount = (
              (greaterNumberOfSegments + numberSegments)
                  .toDouble() * 2
          ).toInt(),
          tensionBarsCount = (
              (greaterNumberOfSegments + numberSegments)
                  .toDouble() * 2
          ).toInt(),
          tensionWiresCount = ceil(rollHeight / 0.5, 0)
              .toInt(),
          tensionersCount = ceil(rollHeight / 0.5, 0)
              .toInt()
              .times(
                  greaterNumberOfSegments + numberSegments
              ),
          staplesCount = (ceil(howFar, 2) * ceil(
              rollHeight / 0.5, 0
          ) * 3).toInt(),
          tensionWireRollsCount = ceil(
              howFar * 1.05 * ceil(rollHeight / 0.5, 0) / rollLengthOfTension
          ).toInt()
      )
}
