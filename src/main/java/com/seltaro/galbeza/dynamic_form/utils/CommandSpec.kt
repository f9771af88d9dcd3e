/*
 * Pairs a command name with an optional, nullable parameter string.
 */
package com.seltaro.galbeza.dynamic_form.utils

data class CommandSpec(
    var command: String,
    var param: String?
)
