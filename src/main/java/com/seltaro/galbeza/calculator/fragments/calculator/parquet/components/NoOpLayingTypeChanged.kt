/*
 * Public callback that receives a ParquetLayingType and ignores it, with an empty invoke body.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import com.garleno.calculators.features.ParquetLayingType

val noOpLayingTypeChanged: (ParquetLayingType) -> Unit =
	object : (ParquetLayingType) -> Unit {
		override fun invoke(it: ParquetLayingType) {
		}
	}
