/*
 * Converts a response option item into the design system's OptionItemUI, copying id and label
 * unchanged.
 */
package com.seltaro.galbeza.dynamic_form.model.ui.converters

import com.garleno.designsystem.cma.compose.utils.ImageLocation
import com.garleno.designsystem.cma.compose.utils.ImageSpecs
import com.garleno.designsystem.cma.compose.utils.OptionItemUI
import com.seltaro.galbeza.dynamic_form.model.response.types.options.OptionItemResponse

fun OptionItemResponse.toUI(): OptionItemUI =
    OptionItemUI(
        id = id,
        label = label,
        image = image?.let {
            // A null image stays null; otherwise the location name is resolved through
            // ImageLocation.fromLocationName, and the target passes through as is.
            ImageSpecs(
                location = ImageLocation.fromLocationName(it.location),
                target = it.target,
            )
        },
    )
