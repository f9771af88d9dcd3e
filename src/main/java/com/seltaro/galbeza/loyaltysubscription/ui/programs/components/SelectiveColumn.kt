/*
 * Measures every child at full width and natural height, keeping the marked conditional child's
 * height apart from the sum of the others. Children are then placed top to bottom. A child is
 * placed while everything fits, or while that child plus the conditional one still fits. Otherwise
 * the strategy either skips that child or jumps to the last one. The last child is drawn only when
 * forced or when space ran out.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints

/**
 * Un Column modificado en el que el último componente, marcado con [ConditionalPlacement],
 * solo se coloca cuando no hay espacio para todos los componentes o cuando se fuerza su colocación.
 * En caso contrario, el componente sera ocultado.*/
@Composable
fun SelectiveColumn(
    modifier: Modifier,
    strategy: PlacementStrategy = PlacementStrategy.SkipToButton,
    content: @Composable SelectiveColumnScope.() -> Unit
) = Layout(
    content = { SelectiveColumnScope.content() }, modifier
) { measurables, constraints ->
    val containerHeight = constraints.maxHeight
    var lastComponentHeight = 0

    var includeConditionalComponent = false
    var elementsAccumulatedHeight = 0

    val placeables = measurables.map { measurable ->
        val childConstraints =
            Constraints(maxWidth = constraints.maxWidth, maxHeight = measurable.maxIntrinsicHeight(constraints.maxWidth))
        val placeable = measurable.measure(childConstraints)

        if (measurable.parentData is ConditionalPlacement) {
            val conditionalComponentData = measurable.parentData as ConditionalPlacement
            // Only the latest marked child's flag and height are kept, while placement treats the
            // final child as the conditional one.
            includeConditionalComponent = conditionalComponentData.forcePlacement
            lastComponentHeight = placeable.height
        } else {
            elementsAccumulatedHeight += placeable.height
        }

        placeable
    }

    val addExtraHeight = if (includeConditionalComponent) lastComponentHeight else 0
    // A forced conditional height counts toward this check, so forcing it can turn a fitting
    // column into one that does not fit.
    val enoughSpaceToPlaceComponents = containerHeight >= elementsAccumulatedHeight + addExtraHeight

    layout(constraints.maxWidth, containerHeight) {
        var yPosition = 0
        val lastIndex = placeables.lastIndex
        var index = 0
        
        while (index <= lastIndex) {
            val placeable = placeables[index]
            
            if (index != lastIndex) {
                val futureElementHeight = placeable.height + yPosition + lastComponentHeight
                // Example: container 500, children 200, 200 and 150, and an unforced conditional
                // child of 100. The total of 550 fails, so 0+200+100 and 200+200+100 place, then
                // 400+150+100=650 does not.
                if (enoughSpaceToPlaceComponents || futureElementHeight <= containerHeight) {
                    placeable.placeRelative(0, yPosition)
                    yPosition += placeable.height
                    index++
                    continue
                }
                
                // TryToFit keeps testing later, possibly shorter, children against the same
                // reserved space.
                if (strategy == PlacementStrategy.TryToFit) {
                    index++
                    continue
                }

                // Salta directamente al último componente (el condicional)
                index = lastIndex
                continue
            }
            
            // Drawn at the current y, right under the last child that was placed.
            if (includeConditionalComponent || !enoughSpaceToPlaceComponents) {
                placeable.placeRelative(0, yPosition)
            }
            break
        }
    }
}
