/*
 * FieldType with image specs, optional aspect ratio, and a margins flag.
 */
package ui.items

import com.garleno.designsystem.cma.compose.utils.ImageSpecs

data class TypeImageUI(
    val imageSpecs: ImageSpecs,
    val aspectRatio: Float?,
    val margins: Boolean,
) : FieldType
