/*
 * Function that returns an option item's id as a character sequence.
 */
package com.seltaro.galbeza.dynamic_form

import com.garleno.designsystem.cma.compose.utils.OptionItemUI

internal object OptionItemIdLabel: (OptionItemUI) -> CharSequence {
    override fun invoke(it: OptionItemUI) = it.id
}
