/*
 * Enum with a single constant, used as SingleTypeScope's view type.
 */
package com.seltaro.galbeza.tech.core.recyclerview.v2.utils

enum class SingleType {
    Default
}
