/*
 * Maps an options mode response to the way a picker loads its options.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

import com.seltaro.galbeza.dynamic_form.model.response.types.options.OptionsModeResponse

enum class LaunchMode {
	NativePicker, InternalPicker;

	companion object {
		fun from(mode: OptionsModeResponse) = when {
			// A static list wins when both are set, and if neither is set,
			// IllegalArgumentException is thrown.
			mode.staticList != null -> LaunchMode.InternalPicker
			mode.nativePicker != null -> LaunchMode.NativePicker
			else -> throw IllegalArgumentException("All the available options for the launch mode are null: $mode")
		}
	}
}
