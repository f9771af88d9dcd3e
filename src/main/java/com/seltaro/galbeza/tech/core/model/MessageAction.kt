/*
 * Pairs an integer title with a no-argument callback for a message action.
 */
package com.seltaro.galbeza.tech.core.model

data class MessageAction(val title: Int, val run: () -> Unit)
