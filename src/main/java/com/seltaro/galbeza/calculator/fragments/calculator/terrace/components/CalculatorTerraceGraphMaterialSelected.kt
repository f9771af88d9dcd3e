package com.seltaro.galbeza.calculator.fragments.calculator.terrace.components

import com.garleno.calculators.features.MaterialType

/**
 * Handles a pick from the material dialog, where the index follows MaterialType declaration order.
 */
internal class CalculatorTerraceGraphMaterialSelected(
    private val onDismissMaterialDialog: () -> Unit,
    private val onBladeMaterialTypeChanged: (MaterialType) -> Unit,
) : (Int) -> Unit {
    // Closes the dialog, then reports the material at the selected index.
    override fun invoke(it: Int) {
        onDismissMaterialDialog()
        // The index must lie between zero and the count of MaterialType entries, or the lookup
        // throws. Reordering the enum changes which material an index selects.
        onBladeMaterialTypeChanged(MaterialType.values()[it])
    }
}
