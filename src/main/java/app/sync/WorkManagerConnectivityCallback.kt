package app.sync

import android.content.Context
import androidx.work.WorkManager
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.context.NetworkInfo
import com.datadog.android.core.internal.net.info.d_2
import com.datadog.android.core.internal.utils.WorkManagerUtilsKt
import java.lang.ref.Reference
import java.lang.ref.WeakReference

internal class WorkManagerConnectivityCallback(
  private val networkInfoProvider: d_2,
  appContext: Context,
  private val internalLogger: InternalLogger
) : ForegroundTracker.ForegroundListener {

  /**
   * Held weakly so this listener never keeps the Context alive; each callback skips its work once
   * the reference is cleared.
   */
  private val appContextRef: Reference<Context?>

  //region ForegroundTracker.ForegroundListener

  override fun onAppStarted() {
    appContextRef.get()?.let {
      if (WorkManager.h()) {
        WorkManagerUtilsKt.a(it, internalLogger)
      }
    }
  }

  override fun onAppStopped() {
    // Acts only when the connectivity read here equals NETWORK_NOT_CONNECTED; any other state
    // makes the stop callback a no-op.
    this.networkInfoProvider.d().d().takeIf { it == NetworkInfo.Connectivity.NETWORK_NOT_CONNECTED }
      ?.let {
        appContextRef.get()?.let {
          if (WorkManager.h()) {
            WorkManagerUtilsKt.b(it, internalLogger)
          }
        }
      }
  }

  /** @inheritdoc */
  override fun onAppForegrounded() {
  }

  /** @inheritdoc */
  override fun onAppBackgrounded() {
  }

  //endregion

  //region Internal

  init {
    appContextRef = WeakReference(appContext)
  }

  //endregion
}
