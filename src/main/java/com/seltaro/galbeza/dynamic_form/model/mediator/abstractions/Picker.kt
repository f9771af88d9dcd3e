package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

/**
 * A field whose available options are loaded through a [LaunchMode].
 */
interface Picker {
	/**
	 * Mode used to load the available options.
	 */
	val launchMode: LaunchMode
}
