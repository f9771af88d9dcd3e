/*
 * A predicate that is true only for a MotionEvent whose action is ACTION_UP.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.view.MotionEvent

internal val IsActionUpPredicate = { event: MotionEvent -> event.action == MotionEvent.ACTION_UP }
