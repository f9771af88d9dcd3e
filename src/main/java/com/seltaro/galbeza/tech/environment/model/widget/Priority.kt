/*
 * Ranks widgets as high, medium or low; LocalWidget defaults to low.
 */
package com.seltaro.galbeza.tech.environment.model.widget

enum class Priority {
    high,
    medium,
    low
}
