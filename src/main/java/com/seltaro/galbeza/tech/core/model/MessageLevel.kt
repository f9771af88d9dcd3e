/*
 * Severity levels a message can carry, from plain to error.
 */
package com.seltaro.galbeza.tech.core.model

enum class MessageLevel {
    Default, Warning, Error
}
