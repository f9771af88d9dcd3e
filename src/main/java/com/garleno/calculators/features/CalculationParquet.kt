/*
 * Holds one saved parquet calculation with its id, name, update time and inputs, serialized
 * polymorphically under the "parquet" tag.
 */
package com.garleno.calculators.features

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("parquet")
data class CalculationParquet(
    override val id: Long,
    override val name: String,
    override val updateTime: Long,
    override val params: CalculationParquetParams
) : Calculation()
