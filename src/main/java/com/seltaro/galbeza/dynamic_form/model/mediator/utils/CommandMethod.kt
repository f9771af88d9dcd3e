/*
 * Lists the HTTP verbs a command may use.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

enum class CommandMethod {
    GET, POST, PUT, DELETE, PATCH
}
