/*
 * Turns activity lifecycle callbacks into four app-level events for a ForegroundListener by
 * counting started and resumed activities in atomic counters. The resume and pause pair drives
 * foregrounded and backgrounded, guarded by isInBackground so each fires once per transition. The
 * start and stop pair drives started and stopped, guarded by isStartPending. Stopped fires only
 * when the app is already backgrounded, and it re-arms isStartPending so that the next first start
 * reports again.
 */
package app.sync

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class ForegroundTracker(private val listener: ForegroundListener) : Application.ActivityLifecycleCallbacks {

  private val resumedCount = AtomicInteger(0)
  private val startedCount = AtomicInteger(0)
  private val isInBackground = AtomicBoolean(true)
  /**
   * Starts true so the very first started activity reports onAppStarted.
   */
  private val isStartPending = AtomicBoolean(true)

  //region ActivityLifecycleCallbacks

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // no op
  }

  override fun onActivityStarted(activity: Activity) {
    val newCount = startedCount.incrementAndGet()
    if (newCount == 1 && isStartPending.getAndSet(false)) {
      listener.onAppStarted()
    }
  }

  override fun onActivityResumed(activity: Activity) {
    val newCount = resumedCount.incrementAndGet()
    if (newCount == 1 && isInBackground.getAndSet(false)) {
      listener.onAppForegrounded()
    }
  }

  override fun onActivityPaused(activity: Activity) {
    val newCount = resumedCount.decrementAndGet()
    if (newCount == 0 && !isInBackground.getAndSet(true)) {
      listener.onAppBackgrounded()
    }
  }

  override fun onActivityStopped(activity: Activity) {
    val newCount = startedCount.decrementAndGet()
    if (newCount == 0 && isInBackground.get()) {
      listener.onAppStopped()
      isStartPending.set(true)
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    // no op
  }

  override fun onActivityDestroyed(activity: Activity) {
    // no op
  }

  //endregion

  internal interface ForegroundListener {

    fun onAppStarted()

    fun onAppStopped()

    fun onAppForegrounded()

    fun onAppBackgrounded()
  }
}
