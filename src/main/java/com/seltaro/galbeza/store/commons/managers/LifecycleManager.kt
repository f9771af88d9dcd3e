/*
 * Lifecycle observer whose annotated methods the lifecycle registry calls as the observed owner
 * reaches each event. The base versions only write a debug log, and the class is open so
 * subclasses can override individual events.
 */
package com.seltaro.galbeza.store.commons.managers

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.seltaro.galbeza.tech.core.extensions.logTag

open class LifecycleManager : LifecycleObserver {

    /**
     * A subclass that overrides a method without calling super drops that method's log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    open fun onCreate() {
        Log.d(logTag, "onCreate()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
        Log.d(logTag, "onStart()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        Log.d(logTag, "onResume()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
        Log.d(logTag, "onPause()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
        Log.d(logTag, "onStop()")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        Log.d(logTag, "onDestroy()")
    }
}
