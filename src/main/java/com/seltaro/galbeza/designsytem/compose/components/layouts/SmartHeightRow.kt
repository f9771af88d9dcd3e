@file:JvmName("SmartHeightRowInternalKt")

package com.seltaro.galbeza.designsytem.compose.components.layouts

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * Una función Composable que crea una fila de ancho fijo cuya altura es la misma que la altura
 * del contenido más alto entre todas las páginas.
 *
 * Esto asegura que la altura de la fila se ajuste dinámicamente, pero la altura de las páginas
 * más cortas se estire para que coincida con la más alta, manteniendo la uniformidad.
 *
 * @param modifier El [Modifier] a aplicar a la fila.
 * @param contentWidthMultiplier Multiplicador para ajustar el ancho de la página en relación con el ancho del contenedor padre.
 * Por ejemplo, un valor de 1.0f hará que las páginas tengan el mismo ancho que el contenedor padre;
 * un valor de 2.0f hará que cada página sea el doble de ancho.
 * @param horizontalContentPadding Espacio adicional al inicio del contenido desplazable.
 * @param scrollState Estado del desplazamiento horizontal de la fila.
 * @param content El contenido de la fila.
 */
@Composable
internal fun SmartHeightRow(
    modifier: Modifier = Modifier,
    contentWidthMultiplier: Float = 1f,
    horizontalContentPadding: Dp = 0.dp,
    scrollState: ScrollState = rememberScrollState(),
    content: @Composable () -> Unit,
) {
    // Content is composed twice under the separate slot ids "pre" and "post", because the second
    // measurement needs a height that is only known after the first.
    // horizontalScroll measures its content with an unbounded width: the pages take their width from the row's
    // own width, measured around the scrolling layout.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        val rowWidth = constraints.maxWidth
        SubcomposeLayout(modifier = Modifier.horizontalScroll(scrollState)) { constraints ->

            val startSpace = horizontalContentPadding.toPx().toInt()

            // Every page gets this exact width. For example, maxWidth 1000 px and a multiplier of 0.8
            // gives 800 px pages.
            val pageWidth = (rowWidth * contentWidthMultiplier).toInt()

            // Paso 1: Medir todas las páginas para encontrar la altura máxima.
            val preMeasurables = subcompose("pre", content)
            val preMeasures = preMeasurables.map { measurable ->
                measurable.measure(constraints.copy(minWidth = pageWidth, maxWidth = pageWidth))
            }
            // With no pages this falls back to 0, so the row collapses to zero height.
            val maxHeight = preMeasures.maxOfOrNull { it.height } ?: 0

            // Paso 2: Volver a medir todas las páginas, forzándolas a tener la altura máxima.
            val postMeasurables = subcompose("post", content)
            // Setting min and max height to the same value stretches shorter pages to match the
            // tallest.
            val finalMeasures = postMeasurables.map { measurable ->
                measurable.measure(constraints.copy(minWidth = pageWidth, maxWidth = pageWidth, minHeight = maxHeight, maxHeight = maxHeight))
            }

            // Definir las dimensiones del layout final.
            val totalWidth = (pageWidth * finalMeasures.size).coerceAtLeast(rowWidth) + startSpace
            // All pages share maxHeight, so the first one stands for the row.
            val totalHeight = finalMeasures.firstOrNull()?.height ?: 0

            // For example, three 800 px pages with a 1000 px maxWidth give 2400 px plus startSpace.
            // The width never drops below the row's width plus startSpace.
            layout(totalWidth, totalHeight) {
                // Colocar las páginas una tras otra, empezando tras el espacio inicial.
                var xPosition = startSpace
                finalMeasures.forEach { placeable ->
                    placeable.placeRelative(x = xPosition, y = 0)
                    // Pages sit edge to edge with no gap between them.
                    xPosition += placeable.width
                }
            }
        }
    }
}


@Preview(showSystemUi = true)
@Composable
fun SmartHeightRowPreview() {
    LMTheme {
    }

}
