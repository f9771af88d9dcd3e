package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

/**
 * A picker whose options are provided by a native picker.
 */
abstract class NativePicker : Picker {
	/**
	 * Every subclass gets NativePicker as its launch mode without declaring it.
	 */
	override val launchMode: LaunchMode = LaunchMode.NativePicker

	/**
	 * The ID of the field.
	 */
	abstract val fieldId: String?

	/**
	 * The name of the screen.
	 */
	abstract val screenIdentifier: String?

	/**
	 * The IDs of the fields that provide additional data.
	 */
	abstract val sourceFieldIds: List<String>?

	/**
	 * The label rendered for this field.
	 */
	abstract val label: String?
}
