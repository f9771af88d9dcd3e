/*
 * Notification kinds; declaration order gives the index read from XML attributes.
 */
package com.seltaro.galbeza.designsytem

enum class Type {
    INFORMATION,
    SUCCESS,
    WARNING,
    DANGER
}
