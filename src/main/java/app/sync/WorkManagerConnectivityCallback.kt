/*
 * Reacts to ForegroundTracker events by driving the upload worker through WorkManager. On app
 * start it calls cancelUploadWorker, and on app stop it calls triggerUploadWorker only when the
 * latest network info reports no connection. Foreground and background events are ignored. Both
 * actions do nothing if the context has been collected or WorkManager is not initialized.
 */
package app.sync

import android.content.Context
import androidx.work.WorkManager
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.context.NetworkInfo
import com.datadog.android.core.internal.net.info.NetworkInfoProvider
import com.datadog.android.core.internal.utils.WorkManagerUtilsKt
import java.lang.ref.Reference
import java.lang.ref.WeakReference

internal class WorkManagerConnectivityCallback(
  private val networkInfoProvider: NetworkInfoProvider,
  appContext: Context,
  private val internalLogger: InternalLogger
) : ForegroundTracker.ForegroundListener {

  private val appContextRef: Reference<Context?>

  //region ForegroundTracker.ForegroundListener

  override fun onAppStarted() {
    appContextRef.get()?.let {
      if (WorkManager.isInitialized()) {
        WorkManagerUtilsKt.cancelUploadWorker(it, internalLogger)
      }
    }
  }

  override fun onAppStopped() {
    this.networkInfoProvider.getLatestNetworkInfo().connectivity.takeIf { it == NetworkInfo.Connectivity.NETWORK_NOT_CONNECTED }
      ?.let {
        appContextRef.get()?.let {
          if (WorkManager.isInitialized()) {
            WorkManagerUtilsKt.triggerUploadWorker(it, internalLogger)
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
    // A weak reference lets the context be garbage collected; get() then returns null and the
    // callbacks skip their work.
    appContextRef = WeakReference(appContext)
  }

  //endregion
}
