/*
 * Single shared mediator for value pickers, always launched through the internal picker mode.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.types

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.LaunchMode
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.Picker

object ValuePickerMediator: TypeMediator, Picker {
    override val launchMode: LaunchMode = LaunchMode.InternalPicker
}
