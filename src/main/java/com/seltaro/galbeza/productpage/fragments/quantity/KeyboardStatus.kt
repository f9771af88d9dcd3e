/*
 * Two-value enum for whether a keyboard is open or closed.
 */
package com.seltaro.galbeza.productpage.fragments.quantity

internal enum class KeyboardStatus(){
    OPEN,
    CLOSED
}
