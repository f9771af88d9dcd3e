/*
 * Two notification modes, named for scrolling and for the idle scroll state.
 */
package com.seltaro.galbeza.store.utils

enum class Behavior {
    NOTIFY_ON_SCROLL,
    NOTIFY_ON_SCROLL_STATE_IDLE
}
