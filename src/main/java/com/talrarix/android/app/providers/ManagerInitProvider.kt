/*
 * This content provider does no data work. Android creates it at app startup, and its onCreate
 * pulls four objects from the Hilt graph so they are built then, registering the in-store tracker
 * with the process lifecycle. All query and change methods return null or zero.
 */
package com.talrarix.android.app.providers

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.ProcessLifecycleOwner
import analytics.AnalyticsTracker
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.environment.managers.AppLogger
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.EntryPoints

internal class ManagerInitProvider: ContentProvider() {

  /**
   * A Hilt entry point lets this provider, which Hilt does not inject, fetch the objects from the
   * singleton component.
   */
  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface ManagerComponent {
    fun getNotificationManager(): AirshipManager
    fun getEnvironmentManager(): AppLogger
    fun getTracking(): AnalyticsTracker
    fun getInStore(): InStoreTracker
  }

  override fun onCreate(): Boolean {
    // Throws when no context is attached, because the entry point lookup needs the application
    // context.
    val appContext = context?.applicationContext ?: throw IllegalStateException()
    val hiltEntryPoint = EntryPoints.get(appContext, ManagerComponent::class.java)
    // Resolving the managers here makes them initialize at application start
    hiltEntryPoint.getNotificationManager()
    hiltEntryPoint.getEnvironmentManager()
    hiltEntryPoint.getTracking()

    // The in-store tracker receives process-wide foreground and background events. addObserver
    // must run on the main thread, which is where provider onCreate runs.
    ProcessLifecycleOwner.get().lifecycle.addObserver(hiltEntryPoint.getInStore())

    return true
  }

  override fun query(
    uri: Uri,
    projection: Array<String?>?,
    selection: String?,
    selectionArgs: Array<String?>?,
    sortOrder: String?
  ): Cursor? = null

  override fun getType(uri: Uri): String? = null

  override fun insert(uri: Uri, values: ContentValues?): Uri? = null

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int = 0

  override fun update(
    uri: Uri,
    values: ContentValues?,
    selection: String?,
    selectionArgs: Array<String?>?
  ): Int = 0
}
