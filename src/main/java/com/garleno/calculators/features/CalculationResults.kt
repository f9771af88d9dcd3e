/*
 * A common base type for each calculator's results, such as the parquet results.
 */
package com.garleno.calculators.features

abstract class CalculationResults
